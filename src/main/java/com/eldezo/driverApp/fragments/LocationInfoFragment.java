/*
 * Runs a parking-info panel that the user drags up and down over the screen, paging through search
 * results in a CustomViewPager. The panel's top edge is the spacer view's height plus its bottom
 * margin. The spacer height is fixed at initialPosY once the activity is created, so all later
 * movement changes only the margin. Touches from LocationInfoScrollingContainer go through a
 * GestureDetector to GestureListener, which drags the spacer, or snaps it to the initial, mid or
 * expanded offset through checkAutoSnap and animateSpacerTo. Search notifications rebuild
 * ParkingInfoAdapter from SearchManager results or a deep-link parking. The listener is used
 * without null checks, so setListener must be called before the panel moves.
 */
package com.eldezo.driverApp.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.app.ActionBarActivity;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.eldezo.driverApp.EldeZoApplication;
import com.eldezo.driverApp.R;
import com.eldezo.driverApp.model.DeepLinkParking;
import com.eldezo.driverApp.model.Parking;
import com.eldezo.driverApp.network.SearchManager;
import com.eldezo.driverApp.ui.CustomViewPager;
import com.eldezo.driverApp.ui.LocationInfoScrollingContainer;
import com.eldezo.driverApp.util.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.ec;
import unnamed.vi;
import unnamed.vp;

public class LocationInfoFragment extends BaseFragment implements ParkingInfoFragment.ParkingInfoListener, LocationInfoScrollingContainer.LocationInfoScrollerListener {
    /**
     * A percentage, compared after integer division, so a move must reach 4% of the range to
     * count; with a 681 px range, 30 px gives 4 and snaps, while 20 px gives 2 and does not.
     */
    private static final int AUTO_SNAP_THRESHOLD = 3;

    /**
     * Percentages of the screen height; on a 1920 px screen mid becomes 639 and expanded becomes
     * 38 after truncation.
     */
    private static final float MID_POSITION_VALUE = 33.3f;
    private static final float EXPANDED_POSITION_VALUE = 2.0f;

    /**
     * Offsets in pixels from the top of the fragment; a smaller value means the panel is pulled
     * higher.
     */
    int initialPosY, midPosY;
    private int expandedPosY;
    private int parkingInfoHeight;
    int currentScrollPos;
    /**
     * Index of the chosen page, where -1 means no parking is selected.
     */
    int selectedPos;
    /**
     * The last snapped position; it changes during a drag only when calculateScrollPositions hits
     * a snap offset exactly.
     */
    LocationInfoPos currentPos = LocationInfoPos.Initial;

    private CustomViewPager locationPager;
    private LocationInfoScrollingContainer locationInfoScrollingContainer;
    View spacer;
    private Scroller scroller;
    private GestureDetector.SimpleOnGestureListener gestureListener;
    private GestureDetector gestureDetector;
    LocationInfoFragmentListener listener;
    private ParkingInfoAdapter parkingAdapter;

    @Inject SearchManager mSearchManager;

    public int getSelectedParkingIndex() {
        return locationPager.getCurrentItem();
    }

    /**
     * Target posY is a total offset, so the margin goes to posY minus the spacer height; with the
     * height at 1320 and posY 639, the margin ends at -681.
     */
    void animateSpacerTo(int posY, boolean animated) {
        final LinearLayout.LayoutParams spacerLayoutParams = (LinearLayout.LayoutParams) spacer.getLayoutParams();

        vi animator = vi.a(spacerLayoutParams.bottomMargin, (posY - spacer.getHeight()));
        animator.a(new vp() {
            @Override
            public void onAnimationUpdate(vi animation) {
                // Each update writes the new margin and re-checks the action bar, so the time
                // filter follows the panel while it animates.
                spacerLayoutParams.bottomMargin = (Integer) animation.c();
                spacer.setLayoutParams(spacerLayoutParams);
                checkActionBarPosition();
            }
        });
        if (animated) animator.b = 100L;
        animator.a();

        // calculateScrollPositions runs before any margin update has landed, so currentScrollPos
        // is overwritten with the target to make gesture checks see the destination. Callers set
        // currentPos themselves.
        calculateScrollPositions();
        currentScrollPos = posY;
    }

    private void calculateScrollPositions() {
        // Snap offsets are recomputed from the current display and dimensions on each call instead
        // of being cached once.
        final int screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        final int scroll2btmTop = (int) getResources().getDimension(R.dimen.layout_mid_pos_y);
        final int toolbarHeight = Utils.getActionBarHeight((ActionBarActivity) getActivity());
        final float bookBtnHeight = getResources().getDimension(R.dimen.layout_book_button_height);
        final float spaceBelowBtn = getResources().getDimension(R.dimen.layout_parking_info_spacer);

        // The inner cast truncates before the spacer dimension is subtracted; with toolbar 168,
        // mid dimen 600, button 150 and spacer 18, the height is 600, so a 1920 px screen gives
        // initialPosY 1320.
        parkingInfoHeight = (int) ((int) (toolbarHeight + scroll2btmTop - bookBtnHeight) - spaceBelowBtn);
        initialPosY = screenHeight - parkingInfoHeight;
        midPosY = (int) (screenHeight * MID_POSITION_VALUE / 100);
        expandedPosY = (int) (screenHeight * EXPANDED_POSITION_VALUE / 100);

        currentScrollPos = spacer.getHeight();
        currentScrollPos += ((ViewGroup.MarginLayoutParams) spacer.getLayoutParams()).bottomMargin;
        // Only an exact match with a snap offset updates currentPos and notifies the listener;
        // offsets in between leave both unchanged.
        if (currentScrollPos == initialPosY) {
            currentPos = LocationInfoPos.Initial;
            listener.onLocationInfoVisibility(LocationInfoPos.Initial);
        } else if (currentScrollPos == midPosY) {
            currentPos = LocationInfoPos.Mid;
            listener.onLocationInfoVisibility(LocationInfoPos.Mid);
        } else if (currentScrollPos == expandedPosY) {
            currentPos = LocationInfoPos.Expanded;
            listener.onLocationInfoVisibility(LocationInfoPos.Expanded);
        }
    }

    void checkActionBarPosition() {
        final LinearLayout.LayoutParams spacerLayoutParams = (LinearLayout.LayoutParams) spacer.getLayoutParams();
        final ActionBarActivity activity = (ActionBarActivity) getActivity();

        // The two conditions are complements, so exactly one branch runs, posting a new delayed
        // action-bar call on each drag step or animation frame.
        if (spacerLayoutParams.height + spacerLayoutParams.bottomMargin < initialPosY) {
            listener.hideTimeFilter();
            spacer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.getSupportActionBar().e();
                }
            }, 200);
        } else if (spacerLayoutParams.height + spacerLayoutParams.bottomMargin >= initialPosY) {
            listener.showTimeFilter();
            spacer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.getSupportActionBar().d();
                }
            }, 200);
        }
    }

    /**
     * Turns getDesiredPosition's answer into an animated snap, updating currentPos and the
     * listener. None does nothing and leaves the panel where the drag stopped.
     */
    void checkAutoSnap(int scrollPos, boolean flingUp) {
        switch (getDesiredPosition(scrollPos)) {
            case Mid:
                if (!flingUp) {
                    animateSpacerTo(midPosY, true);
                    currentPos = LocationInfoPos.Mid;
                    listener.onLocationInfoVisibility(LocationInfoPos.Mid);
                    break;
                }
                // a fling up from mid continues to the expanded position
            case Expanded:
                animateSpacerTo(expandedPosY, true);
                currentPos = LocationInfoPos.Expanded;
                listener.onLocationInfoVisibility(LocationInfoPos.Expanded);
                break;
            case Initial:
                animateSpacerTo(initialPosY, true);
                currentPos = LocationInfoPos.Initial;
                listener.onLocationInfoVisibility(LocationInfoPos.Initial);
                break;
            default:
            case None:
                // autosnap threshold isn't met, do nothing
                break;
        }
    }

    /**
     * Example: from Initial with initialPosY 1320 and midPosY 639, the range is 681. A drag to
     * 1290 gives 3000/681 = 4, so Mid; a drag to 1300 gives 2, so Initial, which snaps back.
     */
    private LocationInfoPos getDesiredPosition(int scrollPos) {
        int rangeMidAndBtm = initialPosY - midPosY;
        int rangeTopAndMid = midPosY - expandedPosY;
        switch (currentPos) {
            case Expanded:
                // From Expanded, a pull down past the threshold goes straight to Initial, skipping
                // Mid; a drag above expandedPosY gives a negative percentage and stays Expanded.
                if ((scrollPos - expandedPosY) * 100 / rangeTopAndMid > AUTO_SNAP_THRESHOLD) return LocationInfoPos.Initial;
                if (scrollPos == expandedPosY) return LocationInfoPos.None;
                return LocationInfoPos.Expanded;
            case Mid:
                // From Mid, a drag below midPosY that stays under the threshold reaches the break
                // and returns None, so the panel is not snapped back.
                if (scrollPos > midPosY) {
                    if ((scrollPos - midPosY) * 100 / rangeMidAndBtm > AUTO_SNAP_THRESHOLD) return LocationInfoPos.Initial;
                } else {
                    if ((midPosY - scrollPos) * 100 / rangeTopAndMid > AUTO_SNAP_THRESHOLD) return LocationInfoPos.Expanded;
                    if (scrollPos == midPosY) return LocationInfoPos.None;
                    return LocationInfoPos.Mid;
                }
                break;
            case Initial:
                if ((initialPosY - scrollPos) * 100 / rangeMidAndBtm > AUTO_SNAP_THRESHOLD) return LocationInfoPos.Mid;
                if (scrollPos == initialPosY) return LocationInfoPos.None;
                return LocationInfoPos.Initial;
        }
        return LocationInfoPos.None;
    }

    boolean isScrollDownDisallowed() {
        // At or below the initial offset, downward scrolls and flings are refused.
        return currentScrollPos >= initialPosY;
    }

    boolean isScrollUpDisallowed() {
        // Upward movement stops once the panel is snapped expanded or has reached the expanded
        // offset.
        return currentPos == LocationInfoPos.Expanded || currentScrollPos <= expandedPosY;
    }

    void moveSpacerBy(int deltaY) {
        LinearLayout.LayoutParams spacerLayoutParams = (LinearLayout.LayoutParams) spacer.getLayoutParams();
        int oldMargin = spacerLayoutParams.bottomMargin;

        // A positive delta lowers the panel. Recomputing afterwards lets currentScrollPos follow
        // the drag for the next disallow checks.
        spacerLayoutParams.bottomMargin = oldMargin + deltaY;
        spacer.setLayoutParams(spacerLayoutParams);

        calculateScrollPositions();
        checkActionBarPosition();
    }

    /**
     * Space left below the panel for the current snap, less a fixed 75 px. With a 1920 px screen
     * and midPosY 639, Mid gives 1206; None falls to the initial case.
     */
    public int getBottomOffset() {
        final int screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        final int fab_margin = 75;
        int offset;

        switch (currentPos) {
            case Expanded:
                offset = screenHeight - expandedPosY - fab_margin;
                break;
            case Mid:
                offset = screenHeight - midPosY - fab_margin;
                break;
            default:
                offset = screenHeight - initialPosY - fab_margin;
                break;
        }

        return offset;
    }

    public LocationInfoPos getCurrentPos() {
        return currentPos; 
    }

    /* Life cycle related methods */

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection happens here, so mSearchManager is null until this point; it is read a few
        // lines below.
        EldeZoApplication.get().inject(this);

        gestureListener = new GestureListener(this);
        gestureDetector = new GestureDetector(getActivity(), gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(getActivity());
        // Needs the spacer from onCreateView and the attached activity. The spacer height is then
        // fixed at initialPosY, so every later move is made by the bottom margin alone.
        calculateScrollPositions();
        final LinearLayout.LayoutParams spacerLayoutParams = (LinearLayout.LayoutParams) spacer.getLayoutParams();
        spacerLayoutParams.height = initialPosY;
        spacer.setLayoutParams(spacerLayoutParams);
        currentScrollPos = initialPosY;

        locationPager.setOnPageChangeListener(new ec() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
                // not used
            }

            @Override
            public void onPageSelected(int i) {
                // The chosen index is stored, and the listener gets both the selection and the
                // current panel position again.
                selectedPos = i;

                listener.onLocationInfoSelected(i);
                listener.onLocationInfoVisibility(currentPos);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // not used
            }
        });

        SearchManager.SearchResult searchResult = mSearchManager.getSearchResult();
        if(searchResult != null) {
            // The adapter is built here but not set on the pager; the pager gets an adapter only
            // in onNotificationEvent.
            parkingAdapter = new ParkingInfoAdapter(this, getChildFragmentManager(), searchResult.parkingResponse);
        }
    }

    @Override
    protected void onNotificationEvent(NotificationEvent event, Object obj) {
        ActionBarActivity activity = (ActionBarActivity) getActivity();

        // Events that arrive when the fragment is detached or has no view are ignored.
        if (!isAdded() || activity == null || locationPager == null) return;

        SearchManager.SearchResult searchResult = mSearchManager.getSearchResult();
        DeepLinkParking deepLinkParking = EldeZoApplication.get().getDeepLinkParking();

        switch (event) {
            case SearchStarted:
                // While a search runs, paging is off and the pager is cut down to the one selected
                // parking so it stays on screen. An out-of-range selection leaves the old adapter.
                locationPager.setPagingEnabled(false);
                if (selectedPos != -1 && searchResult != null && searchResult.parkingResponse != null && searchResult.parkingResponse.size() > 0) {
                    if (selectedPos >= searchResult.parkingResponse.size()) break;
                    Parking parking = searchResult.parkingResponse.get(selectedPos);

                    List<Parking> parkingList = new ArrayList<Parking>();
                    parkingList.add(parking);
                    parkingAdapter = new ParkingInfoAdapter(this, getChildFragmentManager(), parkingList);
                    locationPager.setAdapter(parkingAdapter);
                }
                break;

            case SearchCompleted:
                // Swiping is allowed only with two or more results.
                boolean pagingEnabled = searchResult != null && searchResult.parkingResponse != null && searchResult.parkingResponse.size() > 1;
                locationPager.setPagingEnabled(pagingEnabled);

                if (searchResult != null) {
                    List<Parking> parkings = searchResult.parkingResponse;
                    // With a deep link, the first result is passed to parse and the adapter gets
                    // an empty list. The adapter reads the deep link from the application, so
                    // getCount reports one page.
                    if (deepLinkParking != null) {
                        if (searchResult.parkingResponse != null && searchResult.parkingResponse.size() > 0) {
                            Parking p = searchResult.parkingResponse.get(0);
                            deepLinkParking = deepLinkParking.parse(p);
                        }
                        parkings = new ArrayList<Parking>();
                    }
                    parkingAdapter = new ParkingInfoAdapter(this, getChildFragmentManager(), parkings);
                    locationPager.setAdapter(parkingAdapter);

                    // The earlier selection is restored if it is still in range; otherwise a deep
                    // link jumps to page 0.
                    if (selectedPos != -1 && searchResult.parkingResponse != null && selectedPos < searchResult.parkingResponse.size()
                            && locationPager.getCurrentItem() != selectedPos) {
                        locationPager.setCurrentItem(selectedPos, false);
                    } else if (deepLinkParking != null) {
                        locationPager.setCurrentItem(0);
                        selectedPos = 0;
                    }
                    boolean showPager = (searchResult.parkingResponse != null && searchResult.parkingResponse.size() > 0)
                            || deepLinkParking != null;
                    locationPager.setVisibility(showPager ? View.VISIBLE : View.GONE);
                }
                break;

            case SearchNoResults:
                // With a deep link set, this empty adapter still reports one page, so the pager is
                // left visible.
                parkingAdapter = new ParkingInfoAdapter(this, getChildFragmentManager(), new ArrayList<Parking>());
                locationPager.setAdapter(parkingAdapter);
                if (deepLinkParking == null) {
                    locationPager.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.location_pager, null);
        locationPager = (CustomViewPager) fragmentView.findViewById(R.id.locationPager);
        // A negative margin makes neighbouring pages overlap by the trim width; with the 0.95 page
        // width, the next page peeks in at the edge.
        locationPager.setPageMargin(-(int)getResources().getDimension(R.dimen.location_info_pager_trim_width));
        locationPager.setPageMarginDrawable(R.drawable.swipe_previews);
        locationPager.setOffscreenPageLimit(1);
        
        locationInfoScrollingContainer = (LocationInfoScrollingContainer) fragmentView.findViewById(R.id.scrollingLocationInfo);
        locationInfoScrollingContainer.setListener(this);
        spacer = fragmentView.findViewById(R.id.locationInfoSpacer);
        
        return fragmentView;
    }

    @Override
    public boolean onBackPressed() {
        try {
            // The visible page gets the back press first. Anything thrown, including when no
            // adapter has been built yet, is swallowed and back is reported unhandled.
            ParkingInfoFragment parkingInfoFragment = (ParkingInfoFragment) parkingAdapter.instantiateItem(locationPager, locationPager.getCurrentItem());
            if (parkingInfoFragment.onBackPressed()) return true;

            if (locationPager.getVisibility() == View.VISIBLE) {
                switch (currentPos) {
                    case Expanded:
                    case Mid:
                        // A raised panel is lowered to initial and back is consumed; at initial,
                        // back is left to the default handling.
                        animateSpacerTo(initialPosY, true);
                        // User might press back to dismiss the location info. Update current pos here.
                        currentPos = LocationInfoPos.Initial;
                        listener.onLocationInfoVisibility(LocationInfoPos.Initial);
                        return true;
                }
            }
        } catch (Throwable ignored) {}
        return false;
    }

    public void onSelectParkingItem(int selectedPos, boolean animated) {
        // An index of -1 hides the pager. Any other index makes it visible further down.
        if (selectedPos == -1) {
            locationPager.setVisibility(View.GONE);
        }
        // The page changes only when an adapter exists and the index is below its count.
        if (locationPager.getCurrentItem() != selectedPos && locationPager.getAdapter() != null && selectedPos < locationPager.getAdapter().getCount()) {
            locationPager.setCurrentItem(selectedPos, false);
        }
        this.selectedPos = selectedPos;
        if (selectedPos != -1) this.locationPager.setVisibility(View.VISIBLE);
        // When animated, the panel is raised to mid from any position, even if it was expanded.
        if (animated) {
            animateSpacerTo(midPosY, true);
            currentPos = LocationInfoPos.Mid;
            listener.onLocationInfoVisibility(LocationInfoPos.Mid);
        }
    }

    /* ParkingInfoListener implementation */

    @Override
    public void onShowUrl(String url) {
        // The panel is lowered before the URL is handed on.
        animateSpacerTo(initialPosY, true);
        currentPos = LocationInfoPos.Initial;
        listener.onLocationInfoVisibility(LocationInfoPos.Initial);
        listener.showUrl(url);
    }

    @Override
    public void onBookParking(Uri uri) {
        listener.onBookParking(uri);
    }

    /* LocationInfoScrollerListener implementation */

    @Override
    public boolean shouldInterceptScroll(MotionEvent motionEvent) {
        // Touches below the panel's top edge are taken for dragging unless the panel is expanded.
        // With an offset of 1320, a touch at y 1400 is taken and one at y 1000 is not.
        return currentPos != LocationInfoPos.Expanded && motionEvent.getY() > currentScrollPos;
    }

    @Override
    public void onLocationInfoScrollerTouch(MotionEvent event) {
        // On release, when the detector handled no fling or tap, the panel snaps from where the
        // drag left it.
        if (!gestureDetector.onTouchEvent(event)) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                checkAutoSnap(currentScrollPos, false);
            }
        }
    }

    public void setListener(LocationInfoFragmentListener listener) {
        this.listener = listener;
    }

    public enum LocationInfoPos {
        Initial,
        Mid,
        Expanded,
        /**
         * Produced only by getDesiredPosition; currentPos is never set to it.
         */
        None; // no autosnap should happen

    }

    /**
     * onLocationInfoVisibility is called after every snap and on each page selection, sometimes
     * with the same value again.
     */
    public interface LocationInfoFragmentListener {
        void showUrl(String shareUrl);
        void onBookParking(Uri uri);
        void showTimeFilter();
        void hideTimeFilter();
        void onLocationInfoSelected(int pos);
        void onLocationInfoVisibility(LocationInfoPos pos);
    }

    /**
     * Reads and writes the fragment's package-private fields directly, keeping currentPos and the
     * snap offsets in step with it.
     */
    static class GestureListener extends GestureDetector.SimpleOnGestureListener {
        final LocationInfoFragment fragment;

        GestureListener(LocationInfoFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            // Claiming the down event lets the detector go on to report scrolls and flings for the
            // gesture.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velX, float velY) {
            boolean consumed = false;

            // A negative vertical velocity is upward. The snap uses the fragment's current offset,
            // not the fling distance.
            if (velY < 0) {
                if (!fragment.isScrollUpDisallowed()) {
                    fragment.checkAutoSnap(fragment.currentScrollPos, true);
                    consumed = true;
                }
            } else if (velY > 0) {
                if (!fragment.isScrollDownDisallowed()) {
                    fragment.checkAutoSnap(fragment.currentScrollPos, false);
                    consumed = true;
                }
            }
            return consumed;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float incrementX, float incrementY) {
            boolean consumed = false;

            // incrementY is the opposite from normal: Positive means dragging up, negative means dragging down
            if (!(incrementY < 0 && fragment.isScrollDownDisallowed())
                    && !(incrementY > 0 && fragment.isScrollUpDisallowed())) {
                // Example: incrementY 12.7 while dragging up gives moveSpacerBy(-12), shrinking
                // the margin and raising the panel.
                fragment.moveSpacerBy((int) -incrementY);
                consumed = true;
            }

            return consumed;
        }

        // When tapping on the delta area for ParkingInfoFragment, make sure the InfoPane is scrolled to mid or initial position
        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            // Jumps without animation: Expanded and Mid drop to Initial, and Initial rises to Mid.
            // The tap is always reported handled.
            switch (fragment.currentPos) {
                case Expanded: {
                    fragment.animateSpacerTo(fragment.initialPosY, false);
                    fragment.currentPos = LocationInfoPos.Initial;
                    fragment.listener.onLocationInfoVisibility(LocationInfoPos.Initial);
                    break;
                }
                case Mid: {
                    fragment.animateSpacerTo(fragment.initialPosY, false);
                    fragment.currentPos = LocationInfoPos.Initial;
                    fragment.listener.onLocationInfoVisibility(LocationInfoPos.Initial);
                    break;
                }
                case Initial: {
                    fragment.animateSpacerTo(fragment.midPosY, false);
                    fragment.currentPos = LocationInfoPos.Mid;
                    fragment.listener.onLocationInfoVisibility(LocationInfoPos.Mid);
                    break;
                }
            }
            return true;
        }
    }

    /**
     * Copies the given list so later changes to the source do not alter the page count. Its deep
     * link is read once for getCount, while getItem reads it again.
     */
    static class ParkingInfoAdapter extends FragmentStatePagerAdapter {
        final LocationInfoFragment locationInfoFragment;
        private final DeepLinkParking deepLinkParking;
        private List<Parking> mParkingList;

        public ParkingInfoAdapter(LocationInfoFragment locationInfoFragment, FragmentManager fragmentManager, List<Parking> parkingResponse) {
            super(fragmentManager);

            deepLinkParking = EldeZoApplication.get().getDeepLinkParking();
            this.locationInfoFragment = locationInfoFragment;

            if (parkingResponse != null) {
                mParkingList = new ArrayList<Parking>();
                for (Parking parking : parkingResponse) {
                    mParkingList.add(parking);
                }
            }
        }

        @Override
        public int getCount() {
            // Results win over a deep link; an empty or null list with a deep link gives one page,
            // and without one gives zero.
            if (mParkingList != null && mParkingList.size() > 0) return mParkingList.size();
            else if (deepLinkParking != null) return 1;

            return 0;
        }

        @Override
        public Fragment getItem(int i) {
            Parking parking = null;
            if (mParkingList == null || mParkingList.size() == 0) {
                DeepLinkParking deepLinkParking = EldeZoApplication.get().getDeepLinkParking();
                if (deepLinkParking != null) {
                    parking = Parking.fromDeepLink(deepLinkParking);
                }
            } else {
                    parking = mParkingList.get(i);
            }

            ParkingInfoFragment fragment = ParkingInfoFragment.newInstance(parking);
            fragment.setListener(locationInfoFragment);
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop every existing page when it re-checks, so pages
            // are rebuilt through getItem.
            return POSITION_NONE;
        }

        @Override
        public float getPageWidth(int position) {
            // Each page takes 95% of the pager width so the next page shows at the edge.
            return 0.95f;
        }
    }
}
