package app.auth

/**
 * An action the game screens send to GameViewModel.handleAction (onDemandsAds, ChoiceOption,
 * ActionType ...). Written for the first commit's implementors.
 */
interface GameAction
