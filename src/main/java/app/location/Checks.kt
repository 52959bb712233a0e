package app.location

/** Resolved at start by QiblaFinderApp; it holds nothing. */
class Checks
