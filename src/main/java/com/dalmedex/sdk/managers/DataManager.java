/*
 * Persists sites, barriers, beacons, access codes, interactions and sessions through AppDatabase
 * DAOs, running every database call on a shared thread pool. Methods come in three kinds: some
 * return a Future for the caller to wait on, some block on get() themselves and return null on
 * failure, and the rest submit work without waiting. In that last kind, errors reach the callback
 * only where the task catches them. Sites are cached in two modes: cacheNewSites wipes everything
 * and re-inserts, while cacheSites merges by id and deletes devices that are no longer listed.
 * setContext must reach AppDatabase before any task runs, and setCallback must be set before tasks
 * that report through it.
 */
package com.dalmedex.sdk.managers;

import android.content.Context;

import com.dalmedex.sdk.callbacks.DalmedexManagerCallback;
import com.dalmedex.sdk.data.AppDatabase;
import com.dalmedex.sdk.data.models.Interaction;
import com.dalmedex.sdk.data.models.Session;
import com.dalmedex.sdk.data.models.SiteWithDevices;
import com.dalmedex.sdk.helpers.Constants;
import com.dalmedex.sdk.models.AccessCode;
import com.dalmedex.sdk.models.AccessCodes;
import com.dalmedex.sdk.models.Barrier;
import com.dalmedex.sdk.models.Beacon;
import com.dalmedex.sdk.models.Outcome;
import com.dalmedex.sdk.models.Packet;
import com.dalmedex.sdk.models.Site;
import com.dalmedex.sdk.models.Sites;
import com.dalmedex.sdk.types.DeviceInteractionIntent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class DataManager {
    //region Variables

    private static DataManager instance;
    /**
     * A cached pool creates threads on demand. Submitted tasks can therefore run at the same time,
     * and two writes submitted one after another have no guaranteed order.
     */
    private ExecutorService executorService = Executors.newCachedThreadPool();
    /**
     * Set by setCallback. Error, access-code and interaction reports from the tasks all go through
     * this one listener.
     */
    private DalmedexManagerCallback callback;

    //endregion

    //region Methods

    private void deleteAll(final Sites sites) {
        // Submits the deletes and blocks until they finish. With null, beacons, then barriers,
        // then sites are deleted, so child rows go before their parents. When called from inside a
        // pool task, as cacheNewSites does, this works because the cached pool starts another
        // thread rather than waiting for the busy one.
        try {
            executorService.submit(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    if (sites == null) {
                        AppDatabase.getInstance().deviceDao().deleteBeacons();
                        AppDatabase.getInstance().deviceDao().deleteBarriers();
                        AppDatabase.getInstance().siteDao().deleteAll();
                    } else {
                        ArrayList<Integer> siteIds = new ArrayList<>();

                        if (sites.getSites() != null) {
                            // For each given site, the beacons of its listed barriers are removed
                            // first, then that site's barriers, then the site row itself.
                            for (Site site : sites.getSites()) {

                                List<Barrier> barriers = site.getBarriers();
                                // A site with a null barrier list has no beacons to clear here.
                                if (barriers != null) {
                                    for (Barrier barrier : barriers) {
                                        AppDatabase.getInstance().deviceDao().deleteBeaconsByBarrierId(barrier.getId());
                                    }
                                }

                                AppDatabase.getInstance().deviceDao().deleteBarriersBySiteId(site.getId());
                                AppDatabase.getInstance().siteDao().deleteBySiteId(site.getId());
                            }
                        }

                        AppDatabase.getInstance().siteDao().deleteAllBySiteIds(siteIds);
                    }
                    return null;
                }
            }).get();
        } catch (ExecutionException | InterruptedException e) {
            // Failures are printed and rethrown, so the caller does not carry on as if the delete
            // had succeeded.
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * An empty id list means no filter. For example, [] returns every site with its devices, while
     * [3, 7] asks the DAO for just those ids. Returns null if the task fails or the wait is
     * interrupted.
     */
    List<SiteWithDevices> getAllSitesWithDevices(List<Integer> siteIds) {
        try {
            if (siteIds.size() > 0) {
                return executorService.submit(() -> AppDatabase.getInstance().siteDao().getAllWithDevices(siteIds)).get();
            } else {
                return executorService.submit(() -> AppDatabase.getInstance().siteDao().getAllWithDevices()).get();
            }
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the Future without waiting, so the caller decides when to block.
     * DalmedexManager.notify blocks on it immediately.
     */
    public Future<Interaction> getInteraction(String interactionCode) {
        return executorService.submit(() -> AppDatabase.getInstance().interactionDao().get(interactionCode));
    }

    /**
     * The intent is the already-mapped string form, as DalmedexManager passes it from
     * Constants.IntentToStringMap.
     */
    Future<Interaction> getInteraction(String interactionCode, String intent) {
        return executorService.submit(() -> AppDatabase.getInstance().interactionDao().get(interactionCode, intent));
    }

    /**
     * Submitted without waiting. The caller returns before the row is deleted.
     */
    void removeInteraction(String interactionCode) {
        executorService.submit(() -> {
            AppDatabase.getInstance().interactionDao().deleteByCode(interactionCode);
            return null;
        });
    }

    /**
     * Maps the enum intent to its stored string here, so callers pass the enum rather than the
     * string.
     */
    void removeInteraction(String interactionCode, DeviceInteractionIntent intent) {
        executorService.submit(() -> {
            AppDatabase.getInstance().interactionDao().deleteByCodeAndIntent(
                    interactionCode, Constants.IntentToStringMap.get(intent));
            return null;
        });
    }

    /**
     * Writes the result onto the stored interaction matching code and intent. clearQueue is called
     * only after updateByCode returns in the same task, so its replay already sees the updated
     * row.
     */
    public void updateInteraction(String interactionCode,
                                  String intent,
                                  String result,
                                  String detail,
                                  long duration) {
        executorService.submit(() -> {
            AppDatabase.getInstance().interactionDao() .updateByCode(
                    interactionCode, intent, result, detail, duration);
            clearQueue();
            return null;
        });
    }

    /**
     * Same as the string overload, but the packet's raw value, client id, code, signature and
     * timestamp are stored together with the outcome's result, detail and duration.
     */
    public void updateInteraction(String interactionCode,
                                  String intent,
                                  Packet mqttPacket,
                                  Outcome mqttOutcome) {
        executorService.submit(() -> {
            AppDatabase.getInstance().interactionDao().updateByCode(
                    interactionCode,
                    intent,
                    mqttPacket.getRawValue(),
                    mqttPacket.getClientId(),
                    mqttPacket.getCode(),
                    mqttPacket.getSignature(),
                    mqttPacket.getTimestamp(),
                    mqttOutcome.getResult(),
                    mqttOutcome.getDetail(),
                    mqttOutcome.getDuration());
            clearQueue();
            return null;
        });
    }

    /**
     * Blocks for every site with its barriers and beacons. Returns null if the task fails or the
     * wait is interrupted.
     */
    List<SiteWithDevices> getAllSitesWithDevices() {
        try {
            return executorService.submit(() -> AppDatabase.getInstance().siteDao().getAllWithDevices()).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Lazily created on first use. Every caller shares the one executor and callback held by this
     * instance.
     */
    public static DataManager getInstance() {
        if (instance == null) instance = new DataManager();
        return instance;
    }

    /**
     * Keeps the first site seen for each id and drops later ones, preserving input order. For
     * example, sites with ids [1, 2, 1] become [1, 2], and the first site 1's data wins. The
     * nested scan makes this quadratic in the number of sites.
     */
    private ArrayList<Site> removeDuplicates(List<Site> sites) {
        ArrayList<Site> filteredSites = new ArrayList<Site>();

        for (Site site : sites) {
            boolean filtersContains = false;

            for (Site filteredSite : filteredSites) {
                if (filteredSite.getId() == site.getId()) {
                    filtersContains = true;
                }
            }

            if (!filtersContains) {
                filteredSites.add(site);
            }
        }

        return filteredSites;
    }

    /**
     * The view models are converted into data rows on the caller's thread before anything is
     * submitted; only the insert runs in the background. An insert failure goes to the callback.
     */
    void cacheAccessCodes(AccessCodes accessCodes) {
        List<AccessCode> accessCodeList = accessCodes.getCodes();
        com.dalmedex.sdk.data.models.AccessCode[] accessCodeArr = new com.dalmedex.sdk.data.models.AccessCode[accessCodeList.size()];
        for (int x = 0; x < accessCodeList.size(); x += 1) {
            AccessCode v = accessCodeList.get(x);
            com.dalmedex.sdk.data.models.AccessCode accessCode = new com.dalmedex.sdk.data.models.AccessCode(v.getCode(), v.getSignature(), v.getFallbackSignature(), v.getExpiry());
            accessCodeArr[x] = accessCode;
        }

        executorService.submit(() -> {
            try {
                AppDatabase.getInstance().accessCodeDao().insertAll(accessCodeArr);
            } catch (Exception e) {
                callback.onError(e);
            }

            return null;
        });
    }

    /**
     * Runs in the background. A failed insert is reported to the callback and not retried.
     */
    void cacheInteraction(com.dalmedex.sdk.models.Interaction interaction) {
        executorService.submit(() -> {
            try {
                AppDatabase.getInstance().interactionDao().insertAll(interaction.toDataModel());
            } catch (Exception e) {
                callback.onError(e);
            }

            return null;
        });
    }

    /**
     * Full replace: every site, barrier and beacon is deleted, and the call blocks until that
     * finishes. Then the de-duplicated sites are inserted. Each barrier is tied to its site's id
     * and each beacon to its barrier's id. The first exception stops the rest of the task and is
     * sent to the callback.
     */
    void cacheNewSites(Sites sites) {
        executorService.submit(() -> {
            try {
                deleteAll(null);

                for (Site site : removeDuplicates(sites.getSites())) {
                    AppDatabase.getInstance().siteDao().insert(site.toDataModel());

                    List<Barrier> barriers = site.getBarriers();

                    if (barriers != null) {
                        for (Barrier barrier : barriers) {
                            com.dalmedex.sdk.data.models.Barrier dataBarrier = barrier.toDataModel();
                            dataBarrier.setSiteId(site.getId());
                            AppDatabase.getInstance().deviceDao().insert(dataBarrier);

                            List<Beacon> beacons = barrier.getBeacons();

                            if (beacons != null) {
                                for (Beacon beacon : beacons) {
                                    com.dalmedex.sdk.data.models.Beacon dataBeacon = beacon.toDataModel();
                                    dataBeacon.setBarrierId(barrier.getId());
                                    AppDatabase.getInstance().deviceDao().insert(dataBeacon);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                callback.onError(e);
            }

            return null;
        });
    }

    /**
     * Incremental merge against what is stored. Saved sites are keyed by site id, barriers by id
     * and beacons by bluetooth id. Matching rows are updated in place and new ones inserted. Sites
     * missing from the input are left stored; only barriers and beacons that no longer appear are
     * deleted.
     */
    void cacheSites(Sites sites) {
        executorService.submit(() -> {
            try {
                Map<Integer, com.dalmedex.sdk.data.models.Site> savedSites = toSavedSitesMap(AppDatabase.getInstance().siteDao().getAll());
                Map<Integer, com.dalmedex.sdk.data.models.Barrier> savedBarriers = toSavedBarriersMap(AppDatabase.getInstance().deviceDao().getAll());
                Map<String, com.dalmedex.sdk.data.models.Beacon> savedBeacons = toSavedBeaconsMap(AppDatabase.getInstance().deviceDao().getBeacons());

                for (Site site : removeDuplicates(sites.getSites())) {
                    // SITES

                    if (savedSites.containsKey(site.getId())) {
                        com.dalmedex.sdk.data.models.Site existingSite = savedSites.get(site.getId());

                        if (existingSite != null) {
                            existingSite.setOperational(site.isOperational());
                            existingSite.setMaximumCapacity(site.getMaximumCapacity());
                            existingSite.setName(site.getName());
                            existingSite.setHasSessionlessAccess(site.getHasSessionlessAccess());

                            AppDatabase.getInstance().siteDao().update(existingSite);
                        }
                    } else {
                        AppDatabase.getInstance().siteDao().insert(site.toDataModel());
                    }

                    // BARRIERS

                    List<Barrier> barriers = site.getBarriers();

                    if (barriers != null) {
                        for (Barrier barrier : barriers) {
                            // Removing an updated barrier from the map marks it as still present,
                            // so it survives the clean-up pass below. For example, if barriers
                            // {10, 11} are saved and the input lists 10 and 12, then 10 is
                            // updated, 12 is inserted and 11 is deleted.
                            if (savedBarriers.containsKey(barrier.getId())) {
                                com.dalmedex.sdk.data.models.Barrier existingBarrier = savedBarriers.get(barrier.getId());

                                if (existingBarrier != null) {
                                    existingBarrier.setName(barrier.getName());
                                    existingBarrier.setAccessType(barrier.getAccessType());
                                    existingBarrier.setCommunicationMethod(barrier.getCommunicationMethod());
                                    existingBarrier.setLoopDetection(barrier.hasLoopDetection());
                                    existingBarrier.setPreAuthCommand(barrier.hasPreAuthCommand());
                                    existingBarrier.setOnlineOnly(barrier.isOnlineOnly());
                                    existingBarrier.setOfflineOnly(barrier.isOfflineOnly());
                                    existingBarrier.setPreAuthEnabled(barrier.isPreAuthEnabled());
                                    existingBarrier.setRssiThreshold(barrier.getRssiThreshold());
                                    existingBarrier.setLaneId(barrier.getLaneId());
                                    existingBarrier.setSiteId(site.getId());

                                    AppDatabase.getInstance().deviceDao().update(existingBarrier);

                                    savedBarriers.remove(barrier.getId());
                                }
                            } else {
                                com.dalmedex.sdk.data.models.Barrier dataBarrier = barrier.toDataModel();
                                dataBarrier.setSiteId(site.getId());
                                AppDatabase.getInstance().deviceDao().insert(dataBarrier);
                            }

                            // BEACONS

                            List<Beacon> beacons = barrier.getBeacons();

                            if (beacons != null) {
                                for (Beacon beacon : beacons) {
                                    // Beacons are matched by bluetooth id, not by row id. A beacon
                                    // that moves to another barrier has its barrierId updated here.
                                    if (savedBeacons.containsKey(beacon.getBluetoothId())) {
                                        com.dalmedex.sdk.data.models.Beacon existingBeacon = savedBeacons.get(beacon.getBluetoothId());

                                        if (existingBeacon != null) {
                                            existingBeacon.setBluetoothId(beacon.getBluetoothId());
                                            existingBeacon.setRssiThreshold(beacon.getRssiThreshold());
                                            existingBeacon.setBarrierId(barrier.getId());

                                            AppDatabase.getInstance().deviceDao().updateBeacon(existingBeacon);

                                            savedBeacons.remove(beacon.getBluetoothId());
                                        }
                                    } else {
                                        com.dalmedex.sdk.data.models.Beacon dataBeacon = beacon.toDataModel();
                                        dataBeacon.setBarrierId(barrier.getId());
                                        AppDatabase.getInstance().deviceDao().insert(dataBeacon);
                                    }
                                }
                            }
                        }
                    }
                }

                // Remove saved devices that no longer appear in any site
                for (Integer barrierId : savedBarriers.keySet()) {
                    com.dalmedex.sdk.data.models.Barrier barrier = savedBarriers.get(barrierId);

                    if (barrier != null) {
                        AppDatabase.getInstance().deviceDao().deleteBarrier(barrier);
                    }
                }

                // Beacons whose bluetooth id appeared in none of the incoming barriers are deleted
                // the same way.
                for (String bluetoothId : savedBeacons.keySet()) {
                    com.dalmedex.sdk.data.models.Beacon beacon = savedBeacons.get(bluetoothId);

                    if (beacon != null) {
                        AppDatabase.getInstance().deviceDao().deleteBeacon(beacon);
                    }
                }
            } catch (Exception e) {
                callback.onError(e);
            }

            return null;
        });
    }

    /**
     * Submitted without waiting; all stored access codes are removed in the background.
     */
    void clearAccessCodes() {
        executorService.submit(() -> {
            AppDatabase.getInstance().accessCodeDao().deleteAll();
            return null;
        });
    }

    /**
     * Which codes count as expired is decided by the DAO query, not here.
     */
    void clearExpiredAccessCodes() {
        executorService.submit(() -> {
            AppDatabase.getInstance().accessCodeDao().deleteAllExpired();
            return null;
        });
    }

    /**
     * Deletes nothing. It re-sends every stored interaction to onInteractionReceived, so the
     * listener can retry them.
     */
    void clearQueue() {
        executorService.submit(() -> {
            for (Interaction interaction : AppDatabase.getInstance().interactionDao().getAll()) {
                this.callback.onInteractionReceived(interaction.toViewModel());
            }

            return null;
        });
    }

    /**
     * Stores a session row in the background; the call returns before the insert happens.
     */
    public void createSession(final int siteId,
                              final int barrierId,
                              final String intent,
                              final String clientId,
                              final String ticket,
                              final String signature,
                              final long timestamp,
                              final long duration) {
        executorService.submit(() -> {
            Session session = new Session(
                    siteId, barrierId, intent, clientId, ticket, signature, timestamp, duration);
            AppDatabase.getInstance().sessionDao().insertAll(session);
            return null;
        });
    }

    /**
     * Takes one code from the store: it reads a code, deletes it by its code value, then reports
     * how many remain. For example, with 5 stored codes the caller gets one and
     * onAccessCodeRequested receives 4.
     */
    public Future<com.dalmedex.sdk.data.models.AccessCode> getAccessCode() {
        return executorService.submit(() -> {
            com.dalmedex.sdk.data.models.AccessCode accessCode = AppDatabase.getInstance().accessCodeDao().get();
            AppDatabase.getInstance().accessCodeDao().delete(accessCode.getCode());
            int count = AppDatabase.getInstance().accessCodeDao().getCount();
            callback.onAccessCodeRequested(count);
            return accessCode;
        });
    }

    /**
     * Returns the Future; DalmedexManager blocks on it and passes any failure on to its own
     * caller.
     */
    Future<Integer> getAccessCodeCount() {
        return executorService.submit(() -> AppDatabase.getInstance().accessCodeDao().getCount());
    }

    public Future<List<com.dalmedex.sdk.data.models.AccessCode>> getAccessCodes() {
        return executorService.submit(() -> AppDatabase.getInstance().accessCodeDao().getAll());
    }

    public Future<List<Interaction>> getInteractions() {
        return executorService.submit(() -> AppDatabase.getInstance().interactionDao().getAll());
    }

    /**
     * Blocks for the session with that id. Returns null if the task fails or the wait is
     * interrupted.
     */
    Session getSession(int id) {
        try {
            return executorService.submit(() -> AppDatabase.getInstance().sessionDao().get(id)).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Blocks for all stored sites. Returns null if the task fails or the wait is interrupted.
     */
    public List<com.dalmedex.sdk.data.models.Site> getSites() {
        try {
            return executorService.submit(() -> AppDatabase.getInstance().siteDao().getAll()).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Removes sessions by client id in the background, without waiting.
     */
    public void removeSession(String clientId) {
        executorService.submit(() -> {
            AppDatabase.getInstance().sessionDao().remove(clientId);
            return null;
        });
    }

    public void setCallback(DalmedexManagerCallback callback) {
        this.callback = callback;
    }

    /**
     * Only forwards the context to AppDatabase. No DAO call here works until this has run.
     */
    public void setContext(Context context) {
        AppDatabase.setContext(context);
    }

    /**
     * Package-level entry to the blocking full wipe, used by DalmedexManager.clearDevices.
     */
    void deleteAll() {
        deleteAll(null);
    }

    /**
     * A LinkedHashMap keeps the DAO's row order, so stale barriers are deleted in load order. A
     * later row with the same id replaces an earlier one in the map.
     */
    Map<Integer, com.dalmedex.sdk.data.models.Barrier> toSavedBarriersMap(List<com.dalmedex.sdk.data.models.Barrier> barriers) {
        Map<Integer, com.dalmedex.sdk.data.models.Barrier> map = new LinkedHashMap<>();

        for (com.dalmedex.sdk.data.models.Barrier barrier : barriers) {
            map.put(barrier.getId(), barrier);
        }

        return map;
    }

    /**
     * Keyed by bluetooth id, because cacheSites matches beacons on that rather than on row id.
     */
    Map<String, com.dalmedex.sdk.data.models.Beacon> toSavedBeaconsMap(List<com.dalmedex.sdk.data.models.Beacon> beacons) {
        Map<String, com.dalmedex.sdk.data.models.Beacon> map = new LinkedHashMap<>();

        for (com.dalmedex.sdk.data.models.Beacon beacon : beacons) {
            map.put(beacon.getBluetoothId(), beacon);
        }

        return map;
    }

    /**
     * Keyed by getSiteId. cacheSites looks these entries up with the incoming site's getId.
     */
    Map<Integer, com.dalmedex.sdk.data.models.Site> toSavedSitesMap(List<com.dalmedex.sdk.data.models.Site> sites) {
        Map<Integer, com.dalmedex.sdk.data.models.Site> map = new LinkedHashMap<>();

        for (com.dalmedex.sdk.data.models.Site site : sites) {
            map.put(site.getSiteId(), site);
        }

        return map;
    }

    //endregion
}
