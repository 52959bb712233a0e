package app.font

import app.core.CardViewDelegate

/** Loads platform fonts for the font resolver. */
interface FontLoader

/** Rewrites a font request before the resolver looks it up. */
interface ResolveInterceptor

/** Resolves font families to typefaces. */
interface FontResolver

/** The resolver's adapter for font-list families, over the shared async cache. */
class ListFamilyAdapter(@JvmField val asyncCache: HashMap<Any, Any>)

/** The typeface caches every resolver shares. */
object TypefaceCaches {
    @JvmField
    val requestCache = CardViewDelegate(null, null)

    /**
     * One map for every resolver; HashMap is unsynchronized, so concurrent use needs outside
     * locking.
     */
    @JvmField
    val asyncCache = HashMap<Any, Any>()
}
