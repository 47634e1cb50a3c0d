/*
 * Decides whether the installed build may keep running by comparing its version code and the
 * device OS code against limits cached in preferences and a local table of disallowed versions.
 * getAppVersionState checks only that cached data, while refreshValidateVersion first fetches the
 * limits from the server and picks the bestparking or eldezo entry by isBestParking. It then
 * stores them and runs the same check. Both build an Invalid state from the cached message fields,
 * so storing must finish before checking.
 */
package com.eldezo.driverApp.data.repository.impl

import com.eldezo.driverApp.core.state.AppVersionState
import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.local.database.common.DisallowedAppVersionsDao
import com.eldezo.driverApp.data.local.database.common.entity.DisallowedAppVersionEntity
import com.eldezo.driverApp.data.local.preferences.appversion.DisallowedAppVersionsPreferences
import com.eldezo.driverApp.data.repository.VersionCheckRepository
import com.eldezo.driverApp.internalapi.api.VersionCheckApiService
import com.eldezo.driverApp.internalapi.model.versions.Version
import com.eldezo.driverApp.internalapi.model.versions.VersionCheck
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VersionCheckRepositoryImpl @Inject constructor(
    @Named("appVersionCode")
    private val versionCode: Long,
    @Named("deviceOsCode")
    private val deviceOsCode: Int,
    @Named("isBestParking")
    private val isBestParking: Boolean,
    @Named("checkVersionEndpoint")
    private val checkVersionEndpoint: String,
    private val versionCheckApiService: VersionCheckApiService,
    private val disallowedAppVersionsPreferences: DisallowedAppVersionsPreferences,
    private val disallowedAppVersionsDao: DisallowedAppVersionsDao,
    private val crashReporter: CrashReporter,
) : VersionCheckRepository {

    /**
     * Reads only local state, so the result reflects whatever limits were last stored; before any
     * refresh it depends on the preferences' default values.
     */
    override fun getAppVersionState(): Flow<AppVersionState> = flow {
        if (isLocalVersionDisallowed()) {
            emit(
                AppVersionState.Invalid(
                    disallowedAppVersionsPreferences.messageTitle,
                    disallowedAppVersionsPreferences.messageBody,
                    disallowedAppVersionsPreferences.messageLink,
                )
            )
        } else {
            emit(AppVersionState.Valid)
        }
    }

    override fun refreshValidateVersion(): Flow<RequestState<AppVersionState>> =
        flow {
            try {
                // Any exception from this call, from storing or from the check is caught below and
                // emitted as Error, so no Valid or Invalid state is sent for that run.
                val versionCheck: VersionCheck = versionCheckApiService.getValidVersions(checkVersionEndpoint)
                val versionData = if (isBestParking) {
                    versionCheck.bestparking
                } else {
                    versionCheck.eldezo
                }
                // Stored before the check so that isLocalVersionDisallowed and the Invalid message
                // read the values just fetched rather than older ones.
                storeVersionData(versionData)
                if (isLocalVersionDisallowed()) {
                    emit(
                        RequestState.success(
                            AppVersionState.Invalid(
                                disallowedAppVersionsPreferences.messageTitle,
                                disallowedAppVersionsPreferences.messageBody,
                                disallowedAppVersionsPreferences.messageLink,
                            )
                        )
                    )
                } else {
                    emit(RequestState.Success(AppVersionState.Valid))
                }
            } catch (e: Exception) {
                emit(RequestState.Error(e))
            }
        }

    /**
     * Either stored minimum above the running value makes the version disallowed without querying
     * the table. For example, minimumVersion 120 with versionCode 118 returns true. Equal values
     * pass, so a build exactly at the minimum is allowed unless the table lists it.
     */
    private suspend fun isLocalVersionDisallowed(): Boolean {
        if (disallowedAppVersionsPreferences.minimumVersion > versionCode ||
            disallowedAppVersionsPreferences.minimumOsVersion > deviceOsCode
        ) {
            return true
        }
        return disallowedAppVersionsDao.isVersionDisallowed(versionCode)
    }

    private suspend fun storeVersionData(version: Version) {
        // Runs on the IO dispatcher. The five preference fields are set one at a time before the
        // table call, so they are not written as a single unit.
        withContext(Dispatchers.IO) {
            disallowedAppVersionsPreferences.minimumVersion = version.minVersion
            disallowedAppVersionsPreferences.minimumOsVersion = version.minOsVersion
            disallowedAppVersionsPreferences.messageTitle = version.messageTitle
            disallowedAppVersionsPreferences.messageBody = version.messageBody
            disallowedAppVersionsPreferences.messageLink = version.messageLink
            // Each listed version is converted with toLong to match the Long type of versionCode
            // used in the lookup.
            disallowedAppVersionsDao.updateAll(version.disallowedVersions.map { DisallowedAppVersionEntity(it.toLong()) })
        }
    }
}
