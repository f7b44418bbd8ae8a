/*
 * Eight shared instances of one class stand for the events that carry no data.
 */
package app.plan.ui;

/**
 * [ActivateOffersEventType] singleton events which require no data to transfer them
 */
public final class ActivateOfferEvent implements ActivateOffersEventType {
    /**
     * The class has no equals override, so these events match only by identity. Handlers have to
     * compare against these fields, because a newly built ActivateOfferEvent equals none of them.
     */
    public static final ActivateOfferEvent refresh = new ActivateOfferEvent();

    public static final ActivateOfferEvent retry = new ActivateOfferEvent();

    public static final ActivateOfferEvent confirm = new ActivateOfferEvent();

    public static final ActivateOfferEvent dismiss = new ActivateOfferEvent();

    public static final ActivateOfferEvent activate = new ActivateOfferEvent();

    public static final ActivateOfferEvent cancel = new ActivateOfferEvent();

    public static final ActivateOfferEvent back = new ActivateOfferEvent();

    public static final ActivateOfferEvent load = new ActivateOfferEvent();
}
