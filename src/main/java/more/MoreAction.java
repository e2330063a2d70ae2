package more;

/** Actions for the more item. */
public enum MoreAction {
    /**
     * MELLEVO_PRO_SUBSCRIPTION rows use the dedicated pro subscription item instead of the settings
     * row.
     */
    MELLEVO_PRO_SUBSCRIPTION,
    UPGRADE_MELLEVO_PRO,
    SETTINGS,
    NOTIFICATION_ISSUE,
    SEND_FEEDBACK,
    RATE_APP
}
