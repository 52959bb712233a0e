package recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrozo.qibladirection.fragment.RamzanCalendar

/** Puts the built Ramadan rows in the calendar's list and closes its loading dialog (kind 22). */
class RecyclerSetup(private val owner: RamzanCalendar, private val kind: Int, private val adapter: RecyclerView.Adapter<*>) : Runnable {
    /**
     * This touches views, so it runs on the main thread; a null dialog is skipped.
     */
    override fun run() {
        val list = owner.binding.recyclerView
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        owner.progressDialog?.dismiss()
    }
}
