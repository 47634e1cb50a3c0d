/*
 * Shows the parking search's time window and search state as an overlay: a title, a start-to-end
 * time line, a switcher between an idle child and a searching child, a no-parking text and a retry
 * panel. Notification events passed to onNotificationEvent set which of these is visible, and
 * every event ends in refreshDisplay, which reads the current result from SearchManager and the
 * dates from TimeManager. Tapping the overlay opens a time filter dialog whose listener is this
 * fragment. A time change refreshes the view and broadcasts NOTIFICATION_TIME_CHANGED. Views are
 * bound in onCreateView, so refreshDisplay and the event handler need it to have run first.
 */
package com.eldezo.driverApp.fragments;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.eldezo.driverApp.EldeZoApplication;
import com.eldezo.driverApp.R;
import com.eldezo.driverApp.model.Event;
import com.eldezo.driverApp.network.SearchManager;
import com.eldezo.driverApp.network.SearchManager.SearchResult;
import com.eldezo.driverApp.util.TimeManager;

import java.util.Date;

import javax.inject.Inject;

public class TimeOverlayFragment extends BaseFragment implements TimeFilterDialogFragment.TimeFilterListener
{
    /**
     * Set by the application graph in the constructor; TimeManager holds the start and end dates
     * that this fragment both shows and overwrites.
     */
    @Inject TimeManager       mTimeManager;
    @Inject SearchManager     mSearchManager;

    private TextView txtTitle;
    private TextView txtTimeInfo;
    private TextView txtNoParking;
    /**
     * Child 1 is shown only after SearchStarted; every other search-related event switches back to
     * child 0.
     */
    private ViewSwitcher calendarSwitcher;
    private ImageView icon;
    private ViewGroup failedRequestContainer;
    TextView txtRetry;

    /**
     * Built once in onActivityCreated with this fragment as its listener, and shown from the
     * overlay's click handler.
     */
    TimeFilterDialogFragment timeFilterDialogFragment;

    public TimeOverlayFragment()
    {
        EldeZoApplication.get().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Views exist by now because onCreateView runs before this callback, and the activity is
        // needed for getString.
        refreshDisplay();

        // The null check keeps one dialog instance if this callback runs again on the same
        // fragment object.
        if(timeFilterDialogFragment == null)
        {
            timeFilterDialogFragment = TimeFilterDialogFragment.newInstance(this);
        }
    }

    @Override
    public boolean onBackPressed()
    {
        // Returning false leaves the back press to the caller.
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.overlay_time, null);

        txtTitle = (TextView) view.findViewById(R.id.title);
        txtTimeInfo = (TextView) view.findViewById(R.id.txtTimeInfo);
        txtNoParking = (TextView) view.findViewById(R.id.txtNoParking);
        calendarSwitcher = (ViewSwitcher) view.findViewById(R.id.calendarSwitcher);
        icon = (ImageView) view.findViewById(R.id.icon);
        failedRequestContainer = (ViewGroup) view.findViewById(R.id.failed_request_container);
        txtRetry = (TextView) view.findViewById(R.id.retry);

        txtRetry.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The retry action itself belongs to whatever receives NOTIFICATION_RETRY; an
                // ordered broadcast delivers it to receivers one at a time.
                getActivity().sendOrderedBroadcast(new Intent("NOTIFICATION_RETRY"), null);
            }
        });

        // Enlarge the touch area of the retry text
        view.post(new Runnable()
        {
            @Override
            public void run()
            {
                // The hit rect is only valid after layout, which is why this runs from view.post.
                // With 48 px on each side, a hit rect of (10,10)-(110,50) grows to
                // (-38,-38)-(158,98).
                Rect touchRect = new Rect();
                int extraDelegateHeight = 48;

                txtRetry.getHitRect(touchRect);

                touchRect.top -= extraDelegateHeight;
                touchRect.left -= extraDelegateHeight;
                touchRect.right += extraDelegateHeight;
                touchRect.bottom += extraDelegateHeight;

                // A TouchDelegate must be installed on the parent, because the parent receives
                // touches outside the child's own bounds and forwards them.
                TouchDelegate touchDelegate = new TouchDelegate(touchRect, txtRetry);

                ((View) txtRetry.getParent()).setTouchDelegate(touchDelegate);
            }
        });

        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A click can still arrive after the fragment is detached, when getActivity
                // returns null.
                if(getActivity() != null)
                {
                    FragmentManager fragmentManager = getChildFragmentManager();

                    // The tag lookup stops rapid taps from stacking a second copy of the dialog.
                    if (fragmentManager != null && fragmentManager.findFragmentByTag("time_filter") == null)
                    {
                        try
                        {
                            // show throws IllegalStateException once the state has been saved;
                            // catching it makes the tap do nothing.
                            timeFilterDialogFragment.show(fragmentManager, "time_filter");
                        }
                        catch(IllegalStateException e)
                        {
                            // The dialog can't be shown right now; ignore.
                        }
                    }
                }
            }
        });

        return view;
    }

    @Override
    protected void onNotificationEvent(NotificationEvent event, Object data)
    {
        switch (event)
        {
            // Resets to the searching state: calendar icon, child 1, and both the no-parking and
            // failure panels hidden.
            case SearchStarted:
                refreshDisplay();

                icon.setImageResource(R.drawable.ic_action_view_as_calendar);
                calendarSwitcher.setDisplayedChild(1);
                txtNoParking.setVisibility(View.GONE);
                failedRequestContainer.setVisibility(View.GONE);
                break;
            case SearchCompleted:
                calendarSwitcher.setDisplayedChild(0);
                break;
            // The retry panel and error icon stay in place until the next SearchStarted hides
            // them.
            case SearchFailed:
                calendarSwitcher.setDisplayedChild(0);
                txtNoParking.setVisibility(View.GONE);
                failedRequestContainer.setVisibility(View.VISIBLE);
                icon.setImageResource(R.drawable.ic_action_view_as_error);
                break;
            // Leaves the icon and the failure panel as they were.
            case SearchNoResults:
                calendarSwitcher.setDisplayedChild(0);
                txtNoParking.setVisibility(View.VISIBLE);
                break;
            // Goes through onParkingTimeChanged, so this event also broadcasts the time change.
            case TimeReset:
                onParkingTimeChanged();
                break;
            case NoConnection:
                calendarSwitcher.setDisplayedChild(0);
                break;
        }

        // Runs for every event, including those with no case; after SearchStarted the display is
        // refreshed twice.
        refreshDisplay();
    }

    @Override
    public void onParkingTimeChanged()
    {
        // Dialog callback: the display is refreshed before other receivers hear about the new
        // time.
        refreshDisplay();
        getActivity().sendOrderedBroadcast(new Intent("NOTIFICATION_TIME_CHANGED"), null);
    }

    /**
     * Sets both dates and refreshes, but unlike onParkingTimeChanged sends no broadcast.
     */
    public void overrideDateTime(Date start, Date end)
    {
        mTimeManager.setStartDate(start);
        mTimeManager.setEndDate(end);
        refreshDisplay();
    }

    public void refreshDisplay()
    {
        SearchResult searchResults = mSearchManager.getSearchResult();

        Event event = null;
        // The selected event's name is used only when the search returned at least one event;
        // otherwise the title shows the formatted interval.
        if(searchResults != null && searchResults.eventsResponse != null && searchResults.eventsResponse.size() > 0)
        {
            event = EldeZoApplication.get().getSelectedEvent();
        }

        Date startDate = mTimeManager.getStartDate();
        Date endDate = mTimeManager.getEndDate();

        if(event != null)
        {
            txtTitle.setText(getString(R.string.running_search_for) + " " + event.name);
        }
        else
        {
            // Format times
            txtTitle.setText(getActivity().getString(R.string.running_search_for) + " " + TimeManager.formatInterval(startDate, endDate));
        }

        // The end time is formatted with startDate as its second argument, while the start time
        // gets null.
        String time = TimeManager.formatParkingTime(startDate, null) + " to " + TimeManager.formatParkingTime(endDate, startDate);
        txtTimeInfo.setText(time);
    }
}
