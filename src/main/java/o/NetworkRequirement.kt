package o

/** Network requirements.  */
enum class NetworkRequirement {
    /** Network availability isn't required.  */
    NOT_REQUIRED,

    /** Requires any network connectivity.  */
    CONNECTED,

    /** Requires unmetered network connectivity.  */
    UNMETERED,

    /** Requires non-roaming network connectivity.  */
    NOT_ROAMING,

    /** Requires metered network connectivity.  */
    METERED,

    /** Requires connectivity that is unmetered, or will be unmetered for a while.  */
    TEMPORARILY_UNMETERED
}
