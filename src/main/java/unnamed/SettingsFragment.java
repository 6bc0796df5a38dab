/*
 * Shows a settings screen with three switches and two radio buttons, reading and writing their
 * states as boolean preferences through PreferenceUtil. It also has a row that opens a dialog of
 * 32 checkable entries, and the set of checked entries is kept in ZoneDatabase. onCreateView binds
 * the main views, loads the four preferences into fields, pushes them onto the widgets and only
 * then registers listeners. The fragment is the only listener: onCheckedChanged handles the
 * switches, and onClick routes by view id for the radios, the dialog-opening row and each dialog
 * row. showItemsDialog must run before any dialog-row click, since it fills the row, checkbox and
 * label fields and creates the zoneDatabase that saveItem and deleteItem use.
 */
package unnamed;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * The fragment is its own click and checked-change listener, so every widget it handles must have
 * a case in onClick or onCheckedChanged; a click from an id with no case is silently ignored.
 */
public class SettingsFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Bound from settingsItem1, settingsItem2 and settingsItem3; those ids are the case labels in
     * onCheckedChanged, where they map to the Notification, Sound and Vibration keys in that
     * order.
     */
    Switch notificationSwitch;
    Switch soundSwitch;
    Switch vibrationSwitch;
    /**
     * onClick writes true for the international radio and false for the local one, both under the
     * one International Zone key, so the stored value records which of the two was clicked last.
     */
    RadioGroup zoneRadioGroup;
    RadioButton internationalZoneRadio;
    RadioButton localZoneRadio;
    /**
     * Row in the main layout whose click opens the entry dialog through showItemsDialog.
     */
    RelativeLayout zoneDialogRow;
    /**
     * Preference values are read once in onCreateView and used only by applySwitchStates; nothing
     * reassigns them when the user toggles a control, because the handlers write straight to
     * PreferenceUtil.
     */
    boolean notificationEnabled;
    boolean soundEnabled;
    boolean vibrationEnabled;
    boolean internationalZoneEnabled;
    /**
     * Views of the dialog built in showItemsDialog; the row, checkbox and label with the same
     * number form one entry, so clicking row n toggles checkbox n and uses label n's text as the
     * database value. They stay null until the dialog is first opened, and each later opening
     * points them at the newest dialog's views.
     */
    RelativeLayout
            itemRow1, itemRow2, itemRow3, itemRow4, itemRow5, itemRow6, itemRow7,
            itemRow8, itemRow9, itemRow10, itemRow11, itemRow12, itemRow13, itemRow14,
            itemRow15, itemRow16, itemRow17, itemRow18, itemRow19, itemRow20, itemRow21,
            itemRow22, itemRow23, itemRow24, itemRow25, itemRow26, itemRow27, itemRow28,
            itemRow29, itemRow30, itemRow31, itemRow32;
    /**
     * These checkboxes are display-only: showItemsDialog makes them non-clickable, so taps reach
     * the enclosing row, and onClick does the toggling.
     */
    CheckBox itemCheckBox1, itemCheckBox2, itemCheckBox3, itemCheckBox4, itemCheckBox5, itemCheckBox6, itemCheckBox7, itemCheckBox8, itemCheckBox9, itemCheckBox10
            , itemCheckBox11, itemCheckBox12, itemCheckBox13, itemCheckBox14, itemCheckBox15, itemCheckBox16, itemCheckBox17, itemCheckBox18, itemCheckBox19
            , itemCheckBox20, itemCheckBox21, itemCheckBox22, itemCheckBox23, itemCheckBox24, itemCheckBox25, itemCheckBox26, itemCheckBox27, itemCheckBox28
            , itemCheckBox29, itemCheckBox30, itemCheckBox31, itemCheckBox32;
    /**
     * The label text is the value stored in ZoneDatabase, and it is compared against stored rows,
     * ignoring case, when the dialog restores its state.
     */
    TextView itemLabel1, itemLabel2, itemLabel3, itemLabel4, itemLabel5, itemLabel6, itemLabel7, itemLabel8, itemLabel9, itemLabel10, itemLabel11, itemLabel12
            , itemLabel13, itemLabel14, itemLabel15, itemLabel16, itemLabel17, itemLabel18, itemLabel19, itemLabel20, itemLabel21, itemLabel22, itemLabel23, itemLabel24
            , itemLabel25, itemLabel26, itemLabel27, itemLabel28, itemLabel29, itemLabel30, itemLabel31, itemLabel32;
    /**
     * A new instance is created on every showItemsDialog call; saveItem and deleteItem rely on it
     * being set, which holds because their only callers are the row cases, and rows exist only
     * inside that dialog.
     */
    ZoneDatabase zoneDatabase;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // bindViews must come first, because applySwitchStates and the listener registrations
        // below dereference the fields it fills.
        bindViews(view);
        // Each key is read only here; the write paths in onCheckedChanged and onClick use the same
        // literal strings, so renaming a key means changing it in every place.
        notificationEnabled = PreferenceUtil.getBoolean(getHostContext(), "Notification");
        soundEnabled = PreferenceUtil.getBoolean(getHostContext(), "Sound");
        vibrationEnabled = PreferenceUtil.getBoolean(getHostContext(), "Vibration");
        internationalZoneEnabled = PreferenceUtil.getBoolean(getHostContext(), "International Zone");
        // Widget state is set before any listener is attached, so restoring the saved values does
        // not fire onCheckedChanged and write the same values straight back.
        applySwitchStates();
        // The switches report through onCheckedChanged, while the two radios and the dialog row
        // report through onClick.
        notificationSwitch.setOnCheckedChangeListener(this);
        soundSwitch.setOnCheckedChangeListener(this);
        vibrationSwitch.setOnCheckedChangeListener(this);
        internationalZoneRadio.setOnClickListener(this);
        localZoneRadio.setOnClickListener(this);
        // zoneDialogRow is the only entry point to the dialog; the 32 row listeners are attached
        // later, inside showItemsDialog.
        zoneDialogRow.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        // Only delegates to the superclass; all setup for this screen happens in onCreateView.
        super.onViewCreated(view, state);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each case reads the switch's own isChecked(), which already holds the new state when
        // this callback runs, and stores it under that switch's preference key.
        switch (buttonView.getId()) {
            // Example: turning the notification switch off stores Notification as false; the next
            // onCreateView reads false and applySwitchStates leaves the switch unchecked.
            case R.id.settingsItem1:
                if (notificationSwitch.isChecked()) {
                    PreferenceUtil.putBoolean(getHostContext(), "Notification", true);
                } else {
                    PreferenceUtil.putBoolean(getHostContext(), "Notification", false);
                }
                break;
            case R.id.settingsItem2:
                if (soundSwitch.isChecked()) {
                    PreferenceUtil.putBoolean(getHostContext(), "Sound", true);
                } else {
                    PreferenceUtil.putBoolean(getHostContext(), "Sound", false);
                }
                break;
            // Only the three switches register this listener, so the radios and dialog rows never
            // reach this switch statement.
            case R.id.settingsItem3:
                if (vibrationSwitch.isChecked()) {
                    PreferenceUtil.putBoolean(getHostContext(), "Vibration", true);
                } else {
                    PreferenceUtil.putBoolean(getHostContext(), "Vibration", false);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Ids come from two layouts: the radios and zone_dialog_row live in the fragment's own
        // view, and the 32 row ids live in the dialog's view, so a row id can only arrive after
        // showItemsDialog has attached the listener.
        switch (v.getId()) {
            // The preference is written on click rather than on checked change, so the value is
            // stored even if the user taps the radio that was already checked.
            case R.id.international_zone:
                PreferenceUtil.putBoolean(getHostContext(), "International Zone", true);
                break;
            case R.id.local_zone:
                PreferenceUtil.putBoolean(getHostContext(), "International Zone", false);
                break;
            // Each row case flips its checkbox by hand and mirrors the change in ZoneDatabase: a
            // checked box is cleared and its label deleted, and an unchecked box is set and its
            // label inserted. Example: tapping row 1 while checkbox1 is unchecked checks it and
            // calls saveItem with label1's text; tapping again unchecks it and calls deleteItem
            // with the same text.
            case R.id.row1:
                if (itemCheckBox1.isChecked()) {
                    itemCheckBox1.setChecked(false);
                    // The database value is the label's current text, so it has to match exactly
                    // what showItemsDialog compares stored rows against.
                    deleteItem(itemLabel1.getText().toString());
                } else {
                    itemCheckBox1.setChecked(true);
                    // The checkbox changes before the database call, and the change does not
                    // depend on the call's result; saveItem only reports a failed insert with a
                    // toast.
                    saveItem(itemLabel1.getText().toString());
                }
                break;
            case R.id.row2:
                if (itemCheckBox2.isChecked()) {
                    itemCheckBox2.setChecked(false);
                    deleteItem(itemLabel2.getText().toString());
                } else {
                    itemCheckBox2.setChecked(true);
                    saveItem(itemLabel2.getText().toString());
                }
                break;
            case R.id.row3:
                if (itemCheckBox3.isChecked()) {
                    itemCheckBox3.setChecked(false);
                    deleteItem(itemLabel3.getText().toString());
                } else {
                    itemCheckBox3.setChecked(true);
                    saveItem(itemLabel3.getText().toString());
                }
                break;
            // Rows 2 to 10 repeat row 1's logic with their own index.
            case R.id.row4:
                if (itemCheckBox4.isChecked()) {
                    itemCheckBox4.setChecked(false);
                    deleteItem(itemLabel4.getText().toString());
                } else {
                    itemCheckBox4.setChecked(true);
                    saveItem(itemLabel4.getText().toString());
                }
                break;
            case R.id.row5:
                if (itemCheckBox5.isChecked()) {
                    itemCheckBox5.setChecked(false);
                    deleteItem(itemLabel5.getText().toString());
                } else {
                    itemCheckBox5.setChecked(true);
                    saveItem(itemLabel5.getText().toString());
                }
                break;
            case R.id.row6:
                if (itemCheckBox6.isChecked()) {
                    itemCheckBox6.setChecked(false);
                    deleteItem(itemLabel6.getText().toString());
                } else {
                    itemCheckBox6.setChecked(true);
                    saveItem(itemLabel6.getText().toString());
                }
                break;
            case R.id.row7:
                if (itemCheckBox7.isChecked()) {
                    itemCheckBox7.setChecked(false);
                    deleteItem(itemLabel7.getText().toString());
                } else {
                    itemCheckBox7.setChecked(true);
                    saveItem(itemLabel7.getText().toString());
                }
                break;
            case R.id.row8:
                if (itemCheckBox8.isChecked()) {
                    itemCheckBox8.setChecked(false);
                    deleteItem(itemLabel8.getText().toString());
                } else {
                    itemCheckBox8.setChecked(true);
                    saveItem(itemLabel8.getText().toString());
                }
                break;
            case R.id.row9:
                if (itemCheckBox9.isChecked()) {
                    itemCheckBox9.setChecked(false);
                    deleteItem(itemLabel9.getText().toString());
                } else {
                    itemCheckBox9.setChecked(true);
                    saveItem(itemLabel9.getText().toString());
                }
                break;
            case R.id.row10:
                if (itemCheckBox10.isChecked()) {
                    itemCheckBox10.setChecked(false);
                    deleteItem(itemLabel10.getText().toString());
                } else {
                    itemCheckBox10.setChecked(true);
                    saveItem(itemLabel10.getText().toString());
                }
                break;

            // Rows 11 to 32 follow the same pattern; the row, checkbox and label numbers in a case
            // must stay equal, or one entry's box would toggle while another entry's text is
            // stored or deleted.
            case R.id.row11:
                if (itemCheckBox11.isChecked()) {
                    itemCheckBox11.setChecked(false);
                    deleteItem(itemLabel11.getText().toString());
                } else {
                    itemCheckBox11.setChecked(true);
                    saveItem(itemLabel11.getText().toString());
                }
                break;
            case R.id.row12:
                if (itemCheckBox12.isChecked()) {
                    itemCheckBox12.setChecked(false);
                    deleteItem(itemLabel12.getText().toString());
                } else {
                    itemCheckBox12.setChecked(true);
                    saveItem(itemLabel12.getText().toString());
                }
                break;
            case R.id.row13:
                if (itemCheckBox13.isChecked()) {
                    itemCheckBox13.setChecked(false);
                    deleteItem(itemLabel13.getText().toString());
                } else {
                    itemCheckBox13.setChecked(true);
                    saveItem(itemLabel13.getText().toString());
                }
                break;
            case R.id.row14:
                if (itemCheckBox14.isChecked()) {
                    itemCheckBox14.setChecked(false);
                    deleteItem(itemLabel14.getText().toString());
                } else {
                    itemCheckBox14.setChecked(true);
                    saveItem(itemLabel14.getText().toString());
                }
                break;
            case R.id.row15:
                if (itemCheckBox15.isChecked()) {
                    itemCheckBox15.setChecked(false);
                    deleteItem(itemLabel15.getText().toString());
                } else {
                    itemCheckBox15.setChecked(true);
                    saveItem(itemLabel15.getText().toString());
                }
                break;
            case R.id.row16:
                if (itemCheckBox16.isChecked()) {
                    itemCheckBox16.setChecked(false);
                    deleteItem(itemLabel16.getText().toString());
                } else {
                    itemCheckBox16.setChecked(true);
                    saveItem(itemLabel16.getText().toString());
                }
                break;
            case R.id.row17:
                if (itemCheckBox17.isChecked()) {
                    itemCheckBox17.setChecked(false);
                    deleteItem(itemLabel17.getText().toString());
                } else {
                    itemCheckBox17.setChecked(true);
                    saveItem(itemLabel17.getText().toString());
                }
                break;
            case R.id.row18:
                if (itemCheckBox18.isChecked()) {
                    itemCheckBox18.setChecked(false);
                    deleteItem(itemLabel18.getText().toString());
                } else {
                    itemCheckBox18.setChecked(true);
                    saveItem(itemLabel18.getText().toString());
                }
                break;
            case R.id.row19:
                if (itemCheckBox19.isChecked()) {
                    itemCheckBox19.setChecked(false);
                    deleteItem(itemLabel19.getText().toString());
                } else {
                    itemCheckBox19.setChecked(true);
                    saveItem(itemLabel19.getText().toString());
                }
                break;
            case R.id.row20:
                if (itemCheckBox20.isChecked()) {
                    itemCheckBox20.setChecked(false);
                    deleteItem(itemLabel20.getText().toString());
                } else {
                    itemCheckBox20.setChecked(true);
                    saveItem(itemLabel20.getText().toString());
                }
                break;
            // Adding an entry needs a new field for each of the three kinds, a new case here, and
            // a matching lookup, list addition, setClickable call and listener registration in
            // showItemsDialog.
            case R.id.row21:
                if (itemCheckBox21.isChecked()) {
                    itemCheckBox21.setChecked(false);
                    deleteItem(itemLabel21.getText().toString());
                } else {
                    itemCheckBox21.setChecked(true);
                    saveItem(itemLabel21.getText().toString());
                }
                break;
            case R.id.row22:
                if (itemCheckBox22.isChecked()) {
                    itemCheckBox22.setChecked(false);
                    deleteItem(itemLabel22.getText().toString());
                } else {
                    itemCheckBox22.setChecked(true);
                    saveItem(itemLabel22.getText().toString());
                }
                break;
            case R.id.row23:
                if (itemCheckBox23.isChecked()) {
                    itemCheckBox23.setChecked(false);
                    deleteItem(itemLabel23.getText().toString());
                } else {
                    itemCheckBox23.setChecked(true);
                    saveItem(itemLabel23.getText().toString());
                }
                break;
            case R.id.row24:
                if (itemCheckBox24.isChecked()) {
                    itemCheckBox24.setChecked(false);
                    deleteItem(itemLabel24.getText().toString());
                } else {
                    itemCheckBox24.setChecked(true);
                    saveItem(itemLabel24.getText().toString());
                }
                break;
            case R.id.row25:
                if (itemCheckBox25.isChecked()) {
                    itemCheckBox25.setChecked(false);
                    deleteItem(itemLabel25.getText().toString());
                } else {
                    itemCheckBox25.setChecked(true);
                    saveItem(itemLabel25.getText().toString());
                }
                break;
            case R.id.row26:
                if (itemCheckBox26.isChecked()) {
                    itemCheckBox26.setChecked(false);
                    deleteItem(itemLabel26.getText().toString());
                } else {
                    itemCheckBox26.setChecked(true);
                    saveItem(itemLabel26.getText().toString());
                }
                break;
            case R.id.row27:
                if (itemCheckBox27.isChecked()) {
                    itemCheckBox27.setChecked(false);
                    deleteItem(itemLabel27.getText().toString());
                } else {
                    itemCheckBox27.setChecked(true);
                    saveItem(itemLabel27.getText().toString());
                }
                break;
            case R.id.row28:
                if (itemCheckBox28.isChecked()) {
                    itemCheckBox28.setChecked(false);
                    deleteItem(itemLabel28.getText().toString());
                } else {
                    itemCheckBox28.setChecked(true);
                    saveItem(itemLabel28.getText().toString());
                }
                break;
            case R.id.row29:
                if (itemCheckBox29.isChecked()) {
                    itemCheckBox29.setChecked(false);
                    deleteItem(itemLabel29.getText().toString());
                } else {
                    itemCheckBox29.setChecked(true);
                    saveItem(itemLabel29.getText().toString());
                }
                break;
            case R.id.row30:
                if (itemCheckBox30.isChecked()) {
                    itemCheckBox30.setChecked(false);
                    deleteItem(itemLabel30.getText().toString());
                } else {
                    itemCheckBox30.setChecked(true);
                    saveItem(itemLabel30.getText().toString());
                }
                break;
            case R.id.row31:
                if (itemCheckBox31.isChecked()) {
                    itemCheckBox31.setChecked(false);
                    deleteItem(itemLabel31.getText().toString());
                } else {
                    itemCheckBox31.setChecked(true);
                    saveItem(itemLabel31.getText().toString());
                }
                break;
            // Last dialog entry; the label lists in showItemsDialog also stop at index 31, which
            // pairs with this row.
            case R.id.row32:
                if (itemCheckBox32.isChecked()) {
                    itemCheckBox32.setChecked(false);
                    deleteItem(itemLabel32.getText().toString());
                } else {
                    itemCheckBox32.setChecked(true);
                    saveItem(itemLabel32.getText().toString());
                }
                break;
            // Every click builds a new dialog: showItemsDialog finds all views again and creates a
            // new ZoneDatabase instead of reusing the previous ones.
            case R.id.zone_dialog_row:
                showItemsDialog();
                break;
        }
    }


    /**
     * Fills only the main-layout fields; the dialog fields are filled in showItemsDialog. The
     * casts assume the view types in fragment_settings, so changing a view's type there makes this
     * method throw ClassCastException.
     */
    private void bindViews(View view) {
        notificationSwitch = (Switch) view.findViewById(R.id.settingsItem1);
        soundSwitch = (Switch) view.findViewById(R.id.settingsItem2);
        vibrationSwitch = (Switch) view.findViewById(R.id.settingsItem3);
        zoneRadioGroup = (RadioGroup) view.findViewById(R.id.international_zone_radio_group);
        internationalZoneRadio = (RadioButton) view.findViewById(R.id.international_zone);
        localZoneRadio = (RadioButton) view.findViewById(R.id.local_zone);
        zoneDialogRow = (RelativeLayout) view.findViewById(R.id.zone_dialog_row);
    }

    /**
     * Pushes the four cached preferences onto the widgets. For the zone, only one radio is set
     * checked, the international one when the value is true and the local one when it is false;
     * this method does not touch the other radio.
     */
    private void applySwitchStates() {
        if (notificationEnabled) {
            notificationSwitch.setChecked(true);
        } else {
            notificationSwitch.setChecked(false);
        }
        if (soundEnabled) {
            soundSwitch.setChecked(true);
        } else {
            soundSwitch.setChecked(false);
        }
        if (vibrationEnabled) {
            vibrationSwitch.setChecked(true);
        } else {
            vibrationSwitch.setChecked(false);
        }
        if (internationalZoneEnabled) {
            internationalZoneRadio.setChecked(true);
        } else {
            localZoneRadio.setChecked(true);
        }
    }

    /**
     * Builds the entry dialog without a title, restores each checkbox from ZoneDatabase, makes the
     * checkboxes non-clickable, wires the rows to onClick and only then shows the dialog.
     */
    private void showItemsDialog() {
        final Dialog dialog = new Dialog(getHostContext());
        // Window features must be requested before setContentView; Android rejects a feature
        // request made after the content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.view_alert);
        // Lookups go through the dialog, not the fragment view, because these ids belong to the
        // view_alert layout.
        itemRow1 = (RelativeLayout) dialog.findViewById(R.id.row1);
        itemRow2 = (RelativeLayout) dialog.findViewById(R.id.row2);
        itemRow3 = (RelativeLayout) dialog.findViewById(R.id.row3);
        itemRow4 = (RelativeLayout) dialog.findViewById(R.id.row4);
        itemRow5 = (RelativeLayout) dialog.findViewById(R.id.row5);
        itemRow6 = (RelativeLayout) dialog.findViewById(R.id.row6);
        itemRow7 = (RelativeLayout) dialog.findViewById(R.id.row7);
        itemRow8 = (RelativeLayout) dialog.findViewById(R.id.row8);
        itemRow9 = (RelativeLayout) dialog.findViewById(R.id.row9);
        itemRow10 = (RelativeLayout) dialog.findViewById(R.id.row10);
        itemRow11 = (RelativeLayout) dialog.findViewById(R.id.row11);
        itemRow12 = (RelativeLayout) dialog.findViewById(R.id.row12);
        itemRow13 = (RelativeLayout) dialog.findViewById(R.id.row13);
        itemRow14 = (RelativeLayout) dialog.findViewById(R.id.row14);
        itemRow15 = (RelativeLayout) dialog.findViewById(R.id.row15);
        itemRow16 = (RelativeLayout) dialog.findViewById(R.id.row16);
        itemRow17 = (RelativeLayout) dialog.findViewById(R.id.row17);
        itemRow18 = (RelativeLayout) dialog.findViewById(R.id.row18);
        itemRow19 = (RelativeLayout) dialog.findViewById(R.id.row19);
        itemRow20 = (RelativeLayout) dialog.findViewById(R.id.row20);
        itemRow21 = (RelativeLayout) dialog.findViewById(R.id.row21);
        itemRow22 = (RelativeLayout) dialog.findViewById(R.id.row22);
        itemRow23 = (RelativeLayout) dialog.findViewById(R.id.row23);
        itemRow24 = (RelativeLayout) dialog.findViewById(R.id.row24);
        itemRow25 = (RelativeLayout) dialog.findViewById(R.id.row25);
        itemRow26 = (RelativeLayout) dialog.findViewById(R.id.row26);
        itemRow27 = (RelativeLayout) dialog.findViewById(R.id.row27);
        itemRow28 = (RelativeLayout) dialog.findViewById(R.id.row28);
        itemRow29 = (RelativeLayout) dialog.findViewById(R.id.row29);
        itemRow30 = (RelativeLayout) dialog.findViewById(R.id.row30);
        itemRow31 = (RelativeLayout) dialog.findViewById(R.id.row31);
        itemRow32 = (RelativeLayout) dialog.findViewById(R.id.row32);
        itemCheckBox1 = (CheckBox) dialog.findViewById(R.id.checkbox1);
        itemCheckBox2 = (CheckBox) dialog.findViewById(R.id.checkbox2);
        itemCheckBox3 = (CheckBox) dialog.findViewById(R.id.checkbox3);
        itemCheckBox4 = (CheckBox) dialog.findViewById(R.id.checkbox4);
        itemCheckBox5 = (CheckBox) dialog.findViewById(R.id.checkbox5);
        itemCheckBox6 = (CheckBox) dialog.findViewById(R.id.checkbox6);
        itemCheckBox7 = (CheckBox) dialog.findViewById(R.id.checkbox7);
        itemCheckBox8 = (CheckBox) dialog.findViewById(R.id.checkbox8);
        itemCheckBox9 = (CheckBox) dialog.findViewById(R.id.checkbox9);
        itemCheckBox10 = (CheckBox) dialog.findViewById(R.id.checkbox10);
        itemCheckBox11 = (CheckBox) dialog.findViewById(R.id.checkbox11);
        itemCheckBox12 = (CheckBox) dialog.findViewById(R.id.checkbox12);
        itemCheckBox13 = (CheckBox) dialog.findViewById(R.id.checkbox13);
        itemCheckBox14 = (CheckBox) dialog.findViewById(R.id.checkbox14);
        itemCheckBox15 = (CheckBox) dialog.findViewById(R.id.checkbox15);
        itemCheckBox16 = (CheckBox) dialog.findViewById(R.id.checkbox16);
        itemCheckBox17 = (CheckBox) dialog.findViewById(R.id.checkbox17);
        itemCheckBox18 = (CheckBox) dialog.findViewById(R.id.checkbox18);
        itemCheckBox19 = (CheckBox) dialog.findViewById(R.id.checkbox19);
        itemCheckBox20 = (CheckBox) dialog.findViewById(R.id.checkbox20);
        itemCheckBox21 = (CheckBox) dialog.findViewById(R.id.checkbox21);
        itemCheckBox22 = (CheckBox) dialog.findViewById(R.id.checkbox22);
        itemCheckBox23 = (CheckBox) dialog.findViewById(R.id.checkbox23);
        itemCheckBox24 = (CheckBox) dialog.findViewById(R.id.checkbox24);
        itemCheckBox25 = (CheckBox) dialog.findViewById(R.id.checkbox25);
        itemCheckBox26 = (CheckBox) dialog.findViewById(R.id.checkbox26);
        itemCheckBox27 = (CheckBox) dialog.findViewById(R.id.checkbox27);
        itemCheckBox28 = (CheckBox) dialog.findViewById(R.id.checkbox28);
        itemCheckBox29 = (CheckBox) dialog.findViewById(R.id.checkbox29);
        itemCheckBox30 = (CheckBox) dialog.findViewById(R.id.checkbox30);
        itemCheckBox31 = (CheckBox) dialog.findViewById(R.id.checkbox31);
        itemCheckBox32 = (CheckBox) dialog.findViewById(R.id.checkbox32);
        // The checkboxes are collected in entry order so that index i here pairs with index i of
        // the label list in the restore loop below.
        ArrayList<CheckBox> itemCheckBoxes = new ArrayList<>();
        itemCheckBoxes.add(itemCheckBox1);
        itemCheckBoxes.add(itemCheckBox2);
        itemCheckBoxes.add(itemCheckBox3);
        itemCheckBoxes.add(itemCheckBox4);
        itemCheckBoxes.add(itemCheckBox5);
        itemCheckBoxes.add(itemCheckBox6);
        itemCheckBoxes.add(itemCheckBox7);
        itemCheckBoxes.add(itemCheckBox8);
        itemCheckBoxes.add(itemCheckBox9);
        itemCheckBoxes.add(itemCheckBox10);
        itemCheckBoxes.add(itemCheckBox11);
        itemCheckBoxes.add(itemCheckBox12);
        itemCheckBoxes.add(itemCheckBox13);
        itemCheckBoxes.add(itemCheckBox14);
        itemCheckBoxes.add(itemCheckBox15);
        itemCheckBoxes.add(itemCheckBox16);
        itemCheckBoxes.add(itemCheckBox17);
        itemCheckBoxes.add(itemCheckBox18);
        itemCheckBoxes.add(itemCheckBox19);
        itemCheckBoxes.add(itemCheckBox20);
        itemCheckBoxes.add(itemCheckBox21);
        itemCheckBoxes.add(itemCheckBox22);
        itemCheckBoxes.add(itemCheckBox23);
        itemCheckBoxes.add(itemCheckBox24);
        itemCheckBoxes.add(itemCheckBox25);
        itemCheckBoxes.add(itemCheckBox26);
        itemCheckBoxes.add(itemCheckBox27);
        itemCheckBoxes.add(itemCheckBox28);
        itemCheckBoxes.add(itemCheckBox29);
        itemCheckBoxes.add(itemCheckBox30);
        itemCheckBoxes.add(itemCheckBox31);
        itemCheckBoxes.add(itemCheckBox32);
        itemLabel1 = (TextView) dialog.findViewById(R.id.label1);
        itemLabel2 = (TextView) dialog.findViewById(R.id.label2);
        itemLabel3 = (TextView) dialog.findViewById(R.id.label3);
        itemLabel4 = (TextView) dialog.findViewById(R.id.label4);
        itemLabel5 = (TextView) dialog.findViewById(R.id.label5);
        itemLabel6 = (TextView) dialog.findViewById(R.id.label6);
        itemLabel7 = (TextView) dialog.findViewById(R.id.label7);
        itemLabel8 = (TextView) dialog.findViewById(R.id.label8);
        itemLabel9 = (TextView) dialog.findViewById(R.id.label9);
        itemLabel10 = (TextView) dialog.findViewById(R.id.label10);
        itemLabel11 = (TextView) dialog.findViewById(R.id.label11);
        itemLabel12 = (TextView) dialog.findViewById(R.id.label12);
        itemLabel13 = (TextView) dialog.findViewById(R.id.label13);
        itemLabel14 = (TextView) dialog.findViewById(R.id.label14);
        itemLabel15 = (TextView) dialog.findViewById(R.id.label15);
        itemLabel16 = (TextView) dialog.findViewById(R.id.label16);
        itemLabel17 = (TextView) dialog.findViewById(R.id.label17);
        itemLabel18 = (TextView) dialog.findViewById(R.id.label18);
        itemLabel19 = (TextView) dialog.findViewById(R.id.label19);
        itemLabel20 = (TextView) dialog.findViewById(R.id.label20);
        itemLabel21 = (TextView) dialog.findViewById(R.id.label21);
        itemLabel22 = (TextView) dialog.findViewById(R.id.label22);
        itemLabel23 = (TextView) dialog.findViewById(R.id.label23);
        itemLabel24 = (TextView) dialog.findViewById(R.id.label24);
        itemLabel25 = (TextView) dialog.findViewById(R.id.label25);
        itemLabel26 = (TextView) dialog.findViewById(R.id.label26);
        itemLabel27 = (TextView) dialog.findViewById(R.id.label27);
        itemLabel28 = (TextView) dialog.findViewById(R.id.label28);
        itemLabel29 = (TextView) dialog.findViewById(R.id.label29);
        itemLabel30 = (TextView) dialog.findViewById(R.id.label30);
        itemLabel31 = (TextView) dialog.findViewById(R.id.label31);
        itemLabel32 = (TextView) dialog.findViewById(R.id.label32);
        // The label list must keep the same order as itemCheckBoxes; a swapped pair would check
        // the wrong box for a stored value.
        ArrayList<TextView> itemLabels = new ArrayList<>();
        itemLabels.add(itemLabel1);
        itemLabels.add(itemLabel2);
        itemLabels.add(itemLabel3);
        itemLabels.add(itemLabel4);
        itemLabels.add(itemLabel5);
        itemLabels.add(itemLabel6);
        itemLabels.add(itemLabel7);
        itemLabels.add(itemLabel8);
        itemLabels.add(itemLabel9);
        itemLabels.add(itemLabel10);
        itemLabels.add(itemLabel11);
        itemLabels.add(itemLabel12);
        itemLabels.add(itemLabel13);
        itemLabels.add(itemLabel14);
        itemLabels.add(itemLabel15);
        itemLabels.add(itemLabel16);
        itemLabels.add(itemLabel17);
        itemLabels.add(itemLabel18);
        itemLabels.add(itemLabel19);
        itemLabels.add(itemLabel20);
        itemLabels.add(itemLabel21);
        itemLabels.add(itemLabel22);
        itemLabels.add(itemLabel23);
        itemLabels.add(itemLabel24);
        itemLabels.add(itemLabel25);
        itemLabels.add(itemLabel26);
        itemLabels.add(itemLabel27);
        itemLabels.add(itemLabel28);
        itemLabels.add(itemLabel29);
        itemLabels.add(itemLabel30);
        itemLabels.add(itemLabel31);
        itemLabels.add(itemLabel32);
        // Any exception while opening the database or reading rows is caught and printed, and the
        // method carries on, so the dialog still opens with whatever boxes were checked before the
        // failure.
        try {
            zoneDatabase = new ZoneDatabase(getHostContext());
            // Each row's first column is read as a stored label text.
            Cursor res = zoneDatabase.getAllData();
            if (res.getCount() != 0) {
                // moveToNext starts before the first row, so the loop visits every row once; an
                // empty result is already skipped by the count check above.
                while (res.moveToNext()) {
                    //Setting State of CheckBox
                    String s = res.getString(0);
                    // Linear search over the 32 labels, where the first case-insensitive match
                    // wins and ends the search. Example: a stored value that differs from label 5
                    // only in letter case checks checkbox 5, and a value that matches no label
                    // checks nothing.
                    for (int i = 0; i < itemLabels.size(); i++) {
                        if (s.equalsIgnoreCase(itemLabels.get(i).getText().toString())) {
                            itemCheckBoxes.get(i).setChecked(true);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With the checkboxes non-clickable, taps fall through to their rows, so onClick is the
        // only way to toggle a box and it updates the box and the database together.
        itemCheckBox1.setClickable(false);
        itemCheckBox2.setClickable(false);
        itemCheckBox3.setClickable(false);
        itemCheckBox4.setClickable(false);
        itemCheckBox5.setClickable(false);
        itemCheckBox6.setClickable(false);
        itemCheckBox7.setClickable(false);
        itemCheckBox8.setClickable(false);
        itemCheckBox9.setClickable(false);
        itemCheckBox10.setClickable(false);
        itemCheckBox11.setClickable(false);
        itemCheckBox12.setClickable(false);
        itemCheckBox13.setClickable(false);
        itemCheckBox14.setClickable(false);
        itemCheckBox15.setClickable(false);
        itemCheckBox16.setClickable(false);
        itemCheckBox17.setClickable(false);
        itemCheckBox18.setClickable(false);
        itemCheckBox19.setClickable(false);
        itemCheckBox20.setClickable(false);
        itemCheckBox21.setClickable(false);
        itemCheckBox22.setClickable(false);
        itemCheckBox23.setClickable(false);
        itemCheckBox24.setClickable(false);
        itemCheckBox25.setClickable(false);
        itemCheckBox26.setClickable(false);
        itemCheckBox27.setClickable(false);
        itemCheckBox28.setClickable(false);
        itemCheckBox29.setClickable(false);
        itemCheckBox30.setClickable(false);
        itemCheckBox31.setClickable(false);
        itemCheckBox32.setClickable(false);
        // Row clicks go to onClick, whose row cases read the checkbox and label fields assigned
        // above for this dialog.
        itemRow1.setOnClickListener(this);
        itemRow2.setOnClickListener(this);
        itemRow3.setOnClickListener(this);
        itemRow4.setOnClickListener(this);
        itemRow5.setOnClickListener(this);
        itemRow6.setOnClickListener(this);
        itemRow7.setOnClickListener(this);
        itemRow8.setOnClickListener(this);
        itemRow9.setOnClickListener(this);
        itemRow10.setOnClickListener(this);
        itemRow11.setOnClickListener(this);
        itemRow12.setOnClickListener(this);
        itemRow13.setOnClickListener(this);
        itemRow14.setOnClickListener(this);
        itemRow15.setOnClickListener(this);
        itemRow16.setOnClickListener(this);
        itemRow17.setOnClickListener(this);
        itemRow18.setOnClickListener(this);
        itemRow19.setOnClickListener(this);
        itemRow20.setOnClickListener(this);
        itemRow21.setOnClickListener(this);
        itemRow22.setOnClickListener(this);
        itemRow23.setOnClickListener(this);
        itemRow24.setOnClickListener(this);
        itemRow25.setOnClickListener(this);
        itemRow26.setOnClickListener(this);
        itemRow27.setOnClickListener(this);
        itemRow28.setOnClickListener(this);
        itemRow29.setOnClickListener(this);
        itemRow30.setOnClickListener(this);
        itemRow31.setOnClickListener(this);
        itemRow32.setOnClickListener(this);
        // The dialog is shown only after the boxes are restored and the listeners attached, so it
        // first appears with the stored state already applied.
        dialog.show();
    }

    /**
     * Inserts the label text through zoneDatabase, which showItemsDialog must already have
     * created; when insertData returns false, this method only shows a short toast and leaves the
     * checkbox as onClick set it.
     */
    private void saveItem(String zone) {
        boolean isInserted = zoneDatabase.insertData(zone);
        if (!isInserted) {
            Toast.makeText(getHostContext(), "Data can't be added!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Removes the entry stored under this label text; when deleteData returns false, this method
     * only shows a toast and the checkbox stays unchecked as onClick set it.
     */
    private void deleteItem(String zone) {
        boolean isDeleted = zoneDatabase.deleteData(zone);
        if (!isDeleted) {
            Toast.makeText(getHostContext(), "Doesn't updated!", Toast.LENGTH_SHORT).show();
        }
    }

}
