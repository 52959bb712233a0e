package handlers

/** The "No" action of the enable-GPS dialog: nothing beyond closing it. */
class GpsDialogAction : () -> Unit {
    override fun invoke() {}

    companion object {
        /**
         * One shared instance, since the action holds no state.
         */
        @JvmField
        val instance = GpsDialogAction()
    }
}
