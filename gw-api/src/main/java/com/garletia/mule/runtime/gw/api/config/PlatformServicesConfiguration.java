package com.garletia.mule.runtime.gw.api.config;

import java.io.File;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

public class PlatformServicesConfiguration extends RuntimeConfiguration {

    public static final String POLL_APIS_ENABLED = "anypoint.platform.poll_policies_enabled";
    private static final boolean POLL_APIS_ENABLED_DEFAULT = true;
    public static final String POLL_CLIENTS_ENABLED = "anypoint.platform.poll_clients_enabled";
    private static final boolean POLL_CLIENTS_ENABLED_DEFAULT = true;
    public static final String KEEP_ALIVE_ENABLED = "anypoint.platform.api_keep_alive_enabled";
    private static final boolean KEEP_ALIVE_ENABLED_DEFAULT = true;
    /**
     * This has no default: when it is unset there is no folder, and apisInfoSource falls back to
     * DISABLED if polling is off.
     */
    private static final String APIS_LOCATION = "anypoint.platform.apis_location";

    /**
     * @return flag indicating whether polling to the services that returns information about the APIs is enabled or not.
     */
    public boolean getApisPollEnabled() {
        return parseBooleanOrDefault(POLL_APIS_ENABLED, POLL_APIS_ENABLED_DEFAULT);
    }

    /**
     * @return flag indicating keep alive for the services that returns information about the APIs is enabled or not.
     */
    public boolean getApiKeepAliveEnabled() {
        return parseBooleanOrDefault(KEEP_ALIVE_ENABLED, KEEP_ALIVE_ENABLED_DEFAULT);

    }

    /**
     * @return flag indicating whether polling to the services that returns information about the clients is enabled or not.
     */
    public boolean getClientsPollEnabled() {
        return parseBooleanOrDefault(POLL_CLIENTS_ENABLED, POLL_CLIENTS_ENABLED_DEFAULT);
    }

    /**
     * @return Folder where APIs definition files are located. Optional.
     */
    public Optional<File> apisFolder() {
        String apiLocation = System.getProperty(APIS_LOCATION);
        // The value is trimmed, so a blank or whitespace-only property counts as unset and gives
        // an empty result.
        return Optional.ofNullable(StringUtils.trimToNull(apiLocation)).map(File::new);
    }

    /**
     * @return Source of APIs info. See {@link ApisInfoSource} for possible values.
     */
    public ApisInfoSource apisInfoSource() {
        // Polling wins: FILE_SYSTEM is chosen only when polling is off, so setting apis_location
        // alone has no effect while polling stays enabled.
        if (getApisPollEnabled()) return ApisInfoSource.POLLING;
        if (apisFolder().isPresent()) return ApisInfoSource.FILE_SYSTEM;
        return ApisInfoSource.DISABLED;
    }

    /**
     * Values for source of APIs information.
     */
    public enum ApisInfoSource {
        /**
         * APIs information obtained polling platform services.
         */
        POLLING,
        /**
         * APIs information obtained reading files in a filesystem location.
         */
        FILE_SYSTEM,
        /**
         * APIs information source is disabled.
         */
        DISABLED,
    }
}
