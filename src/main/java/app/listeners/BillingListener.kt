package app.listeners

/** Listener handed with a fragment manager to CompositeHelper's secondary constructor. */
interface BillingListener
