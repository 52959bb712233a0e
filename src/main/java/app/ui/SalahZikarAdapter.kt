/*
 * Runs one RecyclerView adapter over two kinds of list, picked by which constructor builds it.
 * Mode 0 shows prayer rows: it keeps its formatting string in extra and per-row notification state
 * in itemList, read from shared preferences. Mode 1 shows Zikar entries from itemList and stores
 * its two SaveZikarDialogHandler values in extra and items. getItemCount, onCreateViewHolder and
 * onBindViewHolder all branch on mode, so each field must be cast back to the type its constructor
 * stored. Row clicks go to listener objects built from the position or zikar and the holder.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melrozo.direction.qibladirection.R
import com.melrozo.qibladirection.activities.ClickRouter
import java.text.ParseException
import app.qibla.handlers.SaveZikarDialogHandler
import app.models.PrayerItem
import app.models.Zikar
import app.notification.PrayerState
import app.list.ItemState
import androidx.recyclerview.widget.RecyclerView.LayoutParams as RecyclerLayoutParams
import app.list.ZikarAdapterWrapper
import keys.LocationKeys
import compat.Defaults
import com.melrozo.qibladirection.utils.SharedPrefManager

// Mode 0 lists prayer times, mode 1 lists zikar entries.
class SalahZikarAdapter : ZikarAdapterWrapper {
    /**
     * Holds the prayer ArrayList in mode 0 and the delete handler in mode 1, which is why it is
     * typed Any?.
     */
    val items: Any?
    val context: Context?
    val extra: Any?
    val itemList: List<Any?>?
    val mode: Int

    constructor(
        context: FragmentActivity?,
        string: String?,
        items: ArrayList<*>?,
    ) {
        mode = 0
        this.context = context
        this.extra = string
        this.items = items
        // Binding reads itemList at the same position as items for every row but position 1, so it
        // needs an entry there for each of those rows.
        itemList = SharedPrefManager.getPrefArrayListNotificationModel(context)
    }


    constructor(
        zikarList: List<Any>,
        context: Context?,
        updateListener: SaveZikarDialogHandler?,
        deleteListener: SaveZikarDialogHandler?
    ) {
        mode = 1
        itemList = zikarList
        this.context = context
        this.extra = updateListener
        this.items = deleteListener
    }

    /**
     * Mode 0 counts items and any other mode counts itemList, so a mode 1 list of three zikar
     * gives 3.
     */
    override fun getItemCount(): Int {
        return when (mode) {
            0 -> (items as ArrayList<*>).size
            else -> itemList!!.size
        }
    }

    override fun onBindViewHolder(holder: ItemState, position: Int) {
        when (mode) {
            0 -> {
                (holder as SalahViewHolder).iconView.setImageResource((items as ArrayList<PrayerItem>)[position].imgIcon)
                try {
                    // If parsing throws, timeView keeps whatever text the recycled view already
                    // had.
                    holder.timeView.text = LocationKeys.getNameTimeInAm(
                        (items as ArrayList<PrayerItem>)[position].textNamazTime,
                        extra as String
                    )
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                holder.nameView.text = (items as ArrayList<PrayerItem>)[position].name
                holder.notificationView.apply {
                    // Unqualified calls resolve to the inner receiver itemView first. The
                    // background colour and resource therefore apply to the whole row.
                    // setImageResource, which itemView's type lacks, falls through to
                    // notificationView.
                    holder.itemView.apply {
                        // Position 1 is the sunrise row. It has no notification toggle. Every
                        // other row shows an on or off icon from the enabled flag in the matching
                        // PrayerState.
                        if (position != 1) {
                            if ((itemList!![position] as PrayerState).enabled) {
                                setImageResource(R.drawable.ic_notification_on)
                                setBackgroundColor(
                                    Defaults.getColor(
                                        context,
                                        R.color.gradient_green
                                    )
                                )
                            } else {
                                setImageResource(R.drawable.ic_notification_off)
                                setBackgroundColor(
                                    Defaults.getColor(
                                        context, android.R.color.transparent
                                    )
                                )
                            }
                            holder.notificationView.visibility = View.VISIBLE
                        } else {
                            holder.notificationView.setImageResource(R.drawable.ic_sunrise_row)
                            setBackgroundResource(R.drawable.bg_itm_position)

                            (holder.itemView.layoutParams as RecyclerLayoutParams).apply {
                                context.resources.getDimensionPixelSize(R.dimen.layoutMargin)
                                // These values are raw pixels: a 120 by 900 row with 40 side and
                                // 20 vertical margins.
                                height = 120
                                width = 900
                                setMargins(40, 20, 40, 20)
                                // The edited params are assigned back so the view picks up the new
                                // size.
                                holder.itemView.layoutParams = this
                            }
                            holder.notificationView.visibility = View.GONE
                        }
                    }
                }


                // Each row gets this listener, including position 1, whose notificationView is
                // hidden.
                holder.notificationView.setOnClickListener(SelectionClickListener(position, this))
            }
            else -> {
                (holder as ZikarViewHolder2).apply {
                    val zikar = itemList!![position] as Zikar
                    val itemId = zikar.zikarId
                    zikarNameText.text = zikar.zikarName
                    zikarCountText.setText(zikar.zikarCount)

                    // This is the holder's adapter property, read once and shared by the three
                    // listeners below.
                    val adapter = this.adapter

                    // Action code 0 marks delete here, and the edit router below is given 1.
                    deleteLayout.setOnClickListener(ActionClickListener(adapter, 0, this))

                    editLayout.setOnClickListener(ClickRouter(adapter, this, zikar, 1))

                    // Tapping the card hands the whole zikar and its id to the select listener.
                    cardLayout.setOnClickListener(
                        ZikarSelectClickListener(adapter, zikar, itemId, this)
                    )
                }
            }
        }
    }


    /**
     * The sunrise row (position 1 in mode 0) has its own view type, so its fixed size never
     * reaches a view reused for another row.
     */
    override fun getItemViewType(position: Int): Int = if (mode == 0 && position == 1) 1 else 0

    /**
     * viewType is not read, so the sunrise type also inflates R.layout.salah. Its sizing is
     * applied later in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): ItemState {
        return when (mode) {
            0 -> SalahViewHolder(
                LayoutInflater.from(
                    parent.context
                ).inflate(R.layout.salah, parent, false)
            )
            else -> ZikarViewHolder2(
                this, LayoutInflater.from(
                    parent.context
                ).inflate(R.layout.zikar_items, parent, false)
            )
        }
    }
}
