/*
 * Subscribes a new ConstraintSubscriber for the receiver to the owner's tracker and gives the
 * receiver a way to remove it again.
 */
package app.state

import dd.r_2

import app.layout.SubscriberRemoval

import j4.ConstraintTracker

import j4.ConstraintTrackerTag

class StateCollector(private val owner: ConstraintController) {

    suspend operator fun invoke(receiver: r_2) {
        val subscriber = ConstraintSubscriber(owner, receiver)
        val upstream: ConstraintTracker = owner.tracker
        // Adding and checking the size under the tracker's lock means only one caller can see a
        // size of 1 and start tracking; a duplicate subscriber, for which add returns false, gets
        // no state.
        synchronized(upstream.c) {
            if (upstream.d.add(subscriber)) {
                // The first subscriber reads the initial state and starts tracking.
                if (upstream.d.size == 1) {
                    upstream.e = upstream.a()
                    androidx.work.Logger.get().debug(ConstraintTrackerTag.TAG, upstream.javaClass.simpleName + ": initial state = " + upstream.e)
                    upstream.c()
                }
                // Each newly added subscriber, first or not, is handed the cached state e at once.
                subscriber.onStateChanged(upstream.e)
            }
        }
        // This runs even when add returned false, so the receiver always gets a SubscriberRemoval
        // for this subscriber.
        pb.c_2.b(receiver, SubscriberRemoval(owner, 2, subscriber))
    }
}
