/*
 * Shows a dialog for editing an arrival and a departure date-time. It works on local copies of the
 * two dates held by the injected TimeManager. Tapping one of the four labels records the edited
 * value in parentMode and opens a date or time picker seeded with that value. The picker callbacks
 * change only that part and then call refresh to redraw the labels and the duration. Done writes
 * both copies back to TimeManager and notifies the optional listener, while Cancel just dismisses
 * and drops the edits.
 */
package com.eldezo.driverApp.fragments;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.eldezo.driverApp.EldeZoApplication;
import com.eldezo.driverApp.R;
import com.eldezo.driverApp.ui.time.CompatDateTimePicker;
import com.eldezo.driverApp.util.TimeManager;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.inject.Inject;

public class TimeFilterDialogFragment extends DialogFragment implements View.OnClickListener, CompatDateTimePicker.ICompatDateTimePickerListener {

    /**
     * Remembers which label opened the picker, so a shared callback knows which date to change.
     */
    enum PickerMode {
        ArrivalDate,
        ArrivalTime,
        DepartureDate,
        DepartureTime
    }

    public interface TimeFilterListener {

        public void onParkingTimeChanged();
    }

    private TextView txtArrivalDate, txtArrivalTime, txtDepartureDate, txtDepartureTime, txtDuration;
    private Button btnDone, btnCancel;
    private Date startDate, endDate;
    /**
     * Set in onClick before a picker opens and read by onDateSelected and onTimeSelected.
     */
    private PickerMode parentMode;
    @Inject
    TimeManager mTimeManager;
    private CompatDateTimePicker picker;
    private TimeFilterListener listener;

    /**
     * The listener can be null; onClick checks it before calling onParkingTimeChanged.
     */
    public static TimeFilterDialogFragment newInstance(TimeFilterListener listener) {
        TimeFilterDialogFragment f = new TimeFilterDialogFragment();
        f.listener = listener;
        return f;
    }

    /**
     * Redraws all five labels from startDate and endDate. The duration text is a string resource,
     * then a space, then the formatted interval.
     */
    private void refresh() {
        txtArrivalDate.setText(TimeManager.formatTimeFilterDate(startDate));
        txtArrivalTime.setText(TimeManager.formatTimeFilterTime(startDate));
        txtDepartureDate.setText(TimeManager.formatTimeFilterDate(endDate));
        txtDepartureTime.setText(TimeManager.formatTimeFilterTime(endDate));
        txtDuration.setText(getActivity().getString(2131361901)
                + " "
                + TimeManager.formatInterval(startDate, endDate));
    }

    /**
     * Calendar months start at zero, so the picker gets the month index as Calendar stores it.
     */
    private void showDatePicker(Date currentDate) {
        GregorianCalendar cal = (GregorianCalendar) GregorianCalendar.getInstance();
        cal.setTime(currentDate);
        picker.pickDate(getActivity().getSupportFragmentManager(), cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
    }

    private void showTimePicker(Date currentDate) {
        GregorianCalendar cal = (GregorianCalendar) GregorianCalendar.getInstance();
        cal.setTime(currentDate);
        picker.pickTime(getActivity().getSupportFragmentManager(), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
    }

    /**
     * Runs after onCreate, which does the injection, and after onCreateView has found the labels.
     * That lets it copy the saved dates and call refresh safely. Edits stay local until Done.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        startDate = mTimeManager.getStartDate();
        endDate = mTimeManager.getEndDate();
        picker = new CompatDateTimePicker(this);
        refresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDone:
                // Both dates are saved before the listener is called, so the listener sees the new
                // values.
                mTimeManager.setStartDate(startDate);
                mTimeManager.setEndDate(endDate);
                if(listener != null) {
                    listener.onParkingTimeChanged();
                }
                dismiss();
                break;
            case R.id.txtArrivalDate:
                // Each label first sets parentMode and then opens the picker for the date it
                // shows.
                parentMode = PickerMode.ArrivalDate;
                showDatePicker(startDate);
                break;
            case R.id.txtArrivalTime:
                parentMode = PickerMode.ArrivalTime;
                showTimePicker(startDate);
                break;
            case R.id.txtDepartureDate:
                parentMode = PickerMode.DepartureDate;
                showDatePicker(endDate);
                break;
            case R.id.txtDepartureTime:
                parentMode = PickerMode.DepartureTime;
                showTimePicker(endDate);
                break;
            case R.id.btnCancel:
                dismiss();
                break;
        }
    }

    /**
     * Injection here runs before onActivityCreated, which is the first place mTimeManager is read.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, 2131427332);
        EldeZoApplication.get().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(2130903118, container);
        txtArrivalDate = (TextView) rootView.findViewById(R.id.txtArrivalDate);
        txtArrivalDate.setOnClickListener(this);
        txtArrivalTime = (TextView) rootView.findViewById(R.id.txtArrivalTime);
        txtArrivalTime.setOnClickListener(this);
        txtDepartureDate = (TextView) rootView.findViewById(R.id.txtDepartureDate);
        txtDepartureDate.setOnClickListener(this);
        txtDepartureTime = (TextView) rootView.findViewById(R.id.txtDepartureTime);
        txtDepartureTime.setOnClickListener(this);
        txtDuration = (TextView) rootView.findViewById(R.id.txtDuration);
        btnCancel = (Button) rootView.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(this);
        btnDone = (Button) rootView.findViewById(R.id.btnDone);
        btnDone.setOnClickListener(this);
        // Pickers with the newer UI get a dialog title; otherwise the dialog's title bar is
        // removed.
        if(!CompatDateTimePicker.newPickerUiSupported()) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            getDialog().setTitle(getActivity().getString(2131361970));
        }
        return rootView;
    }

    /**
     * Only the two date modes change a value here; any other mode just redraws.
     */
    @Override
    public void onDateSelected(int year, int monthOfYear, int dayOfMonth) {
        GregorianCalendar cal = (GregorianCalendar) GregorianCalendar.getInstance();
        switch (parentMode) {
            case ArrivalDate:
                cal.setTime(startDate);
                // Only the year, month and day are replaced, so the time of day stays. Example: a
                // 14:30 arrival moved to another day is still 14:30.
                cal.set(year, monthOfYear, dayOfMonth);
                startDate = cal.getTime();
                // When isStartBeforeEnd returns true for the new pair, the departure is moved to
                // dateByAddingHoursOffset of the new arrival.
                if (TimeManager.isStartBeforeEnd(startDate, endDate)) {
                    endDate = TimeManager.dateByAddingHoursOffset(startDate);
                }
                break;
            case DepartureDate:
                cal.setTime(endDate);
                cal.set(year, monthOfYear, dayOfMonth);
                endDate = cal.getTime();
                if (TimeManager.isStartBeforeEnd(startDate, endDate)) {
                    // The departure first falls back to TimeManager's saved end date, and is then
                    // checked again against the arrival. If the check still holds, the departure
                    // is set to dateByAddingHoursOffset(startDate).
                    endDate = mTimeManager.getEndDate();
                }
                if (TimeManager.isStartBeforeEnd(startDate, endDate)) {
                    endDate = TimeManager.dateByAddingHoursOffset(startDate);
                }
                break;
        }
        refresh();
    }

    @Override
    public void onTimeSelected(int hour, int minute) {
        GregorianCalendar cal = (GregorianCalendar) GregorianCalendar.getInstance();
        switch (parentMode) {
            case ArrivalTime:
                cal.setTime(startDate);
                // Keeps the year, month and day and sets only the hour and minute. Seconds and
                // milliseconds carry over from the old value.
                cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), hour, minute);
                startDate = cal.getTime();
                if (TimeManager.isStartBeforeEnd(startDate, endDate)) {
                    endDate = TimeManager.dateByAddingHoursOffset(startDate);
                }
                break;
            case DepartureTime:
                cal.setTime(endDate);
                cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), hour, minute);
                endDate = cal.getTime();
                if (TimeManager.isStartBeforeEnd(startDate, endDate)) {
                    endDate = mTimeManager.getEndDate();
                }
                // This branch also treats a null end date from the fallback as a reason to derive
                // the end from the arrival.
                if (endDate == null || TimeManager.isStartBeforeEnd(startDate, endDate)) {
                    endDate = TimeManager.dateByAddingHoursOffset(startDate);
                }
                break;
            // The date modes land here, so a time result that arrives in those modes reloads both
            // dates from TimeManager and drops unsaved edits.
            default: // Reset the dates
                startDate = mTimeManager.getStartDate();
                endDate = mTimeManager.getEndDate();
        }
        // If either date is still null, TimeManager is reset, but the local fields are not
        // reloaded from it before refresh.
        if (startDate == null || endDate == null)
            mTimeManager.reset();
        refresh();
    }
}
