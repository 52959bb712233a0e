package app.base

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import app.ads2.AppPrefs
import java.util.Locale

/** Shows every screen in the language the user chose (`lang_code`), and gives the app's prefs. */
open class BaseActivity : AppCompatActivity() {
    private var sharedPrefs: AppPrefs? = null

    fun getSharedPrefs(): AppPrefs? {
        // Made on first call, then reused for the life of this activity.
        if (sharedPrefs == null) sharedPrefs = AppPrefs(this)
        return sharedPrefs
    }

    override fun attachBaseContext(newBase: Context) {
        val config = Configuration(newBase.resources.configuration)
        // A fresh AppPrefs on newBase, since this activity has no base context yet; the locale is
        // set before any screen draws.
        config.setLocale(Locale(AppPrefs(newBase).getLanguageCode()))
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }
}
