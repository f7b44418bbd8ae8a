package app.plan.ui

/**
 * An event the offers-and-plans screen sends to BrilerixActivateOffersViewModel.handleEvent
 * (ActivateOfferEvent, TabClickedEvent). Written for the first commit's implementors.
 */
interface ActivateOffersEventType
