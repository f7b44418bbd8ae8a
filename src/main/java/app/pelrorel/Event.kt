package app.pelrorel

/**
 * Events PelroRelViewModel.handleEvent receives; each refreshes the activation widgets.
 * Request / response: a call to the user's account started / answered; sync: the stored user
 * was synchronised.
 */
sealed interface Event

data object HandleUserCallEventRequest : Event

data object HandleUserCallEventResponse : Event

data object HandleUserSyncEvent : Event
