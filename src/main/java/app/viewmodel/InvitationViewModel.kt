package app.viewmodel

/**
 * The invitation screen's view model (MainScreenLambda kind 0, ComposeLambda kind 0, SwipeActionLambda):
 * the per-number detail view model, which sends the invitations (UserAccountViewModel.sendInvitation).
 */
typealias InvitationViewModel = app.activation.UserAccountViewModel
