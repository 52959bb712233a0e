/*
 * Saves an edited zikar name and count from an edit dialog. It checks that both fields are filled
 * and parses the count. It then updates the row through Room inside a transaction, replaces the
 * item at the stored position in the adapter's list and refreshes that row. The dialog closes only
 * after a successful save; blank fields or a bad count leave it open and show a toast.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.play_billing.y1_2;
import com.melrozo.qibladirection.database.DemoDataBase;

import androidx.room.RoomDatabase;

import dao.ZikarDao_Impl;
import app.models.Zikar;

public final class SaveZikarClickListener implements View.OnClickListener {
    public final SalahZikarAdapter adapter;
    public final Zikar zikar;
    /**
     * The adapter position captured when the dialog was built; the list update writes to this
     * index.
     */
    public final int position;
    public final Dialog editDialog;
    public final TextView zikarNameView;
    public final EditText zikarCountEdit;

    @Override
    public final void onClick(View view) {
        TextView zikarName = this.zikarNameView;
        y1_2.r("$zikarName", zikarName);
        EditText editZikar = this.zikarCountEdit;
        y1_2.r("$editZikar", editZikar);
        SalahZikarAdapter salahZikarAdapter = this.adapter;
        y1_2.r("this$0", salahZikarAdapter);
        Zikar zikar = this.zikar;
        y1_2.r("$zikar", zikar);
        Dialog dialog = this.editDialog;
        y1_2.r("$editDialog", dialog);
        Context context = salahZikarAdapter.getContext();
        // If either field is null or empty, control skips straight to the "complete every column"
        // toast at the end.
        if (zikarName.getText() != null && zikarName.getText().length() != 0) {
            CharSequence text = editZikar.getText();
            if (text != null && text.length() != 0) {
                String obj = zikarName.getText().toString();
                // Count text that is not a number or too large for an int keeps the dialog open
                // with the same message as the add dialog.
                int parseInt;
                try {
                    parseInt = Integer.parseInt(editZikar.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(context, "Please enter a valid number for Dhikr count.", Toast.LENGTH_SHORT).show();
                    return;
                }
                DemoDataBase dataBase = DemoDataBase.migration.getDatabase(context);
                // Keeps the original zikarId so the update targets the existing row. The count is
                // turned back into text with String.valueOf, so "0012" is stored as "12", and "-5"
                // is accepted and stored as "-5".
                Zikar zikar2 = new Zikar(zikar.zikarId, obj, String.valueOf(parseInt));
                ZikarDao_Impl zikarDao = (ZikarDao_Impl) dataBase.getZikarDao();
                RoomDatabase database = zikarDao.database;
                // The write runs synchronously on the click's thread. endTransaction in finally
                // closes the transaction even if handle throws, and without
                // setTransactionSuccessful the change is rolled back.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    zikarDao.updateAdapter.handle(zikar2);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Runs only after the commit. If the update throws, the list, the row and the
                // dialog stay as they were.
                salahZikarAdapter.getItemList().set(this.position, zikar2);
                salahZikarAdapter.notifyItemChanged(this.position);
                dialog.dismiss();
                return;
            }
        }
        Toast.makeText(context, "Please complete every column.", Toast.LENGTH_SHORT).show();
    }

    public SaveZikarClickListener(TextView textView, EditText editText, SalahZikarAdapter salahZikarAdapter, Zikar zikar, int i, Dialog dialog) {
        this.zikarNameView = textView;
        this.zikarCountEdit = editText;
        this.adapter = salahZikarAdapter;
        this.zikar = zikar;
        this.position = i;
        this.editDialog = dialog;
    }
}
