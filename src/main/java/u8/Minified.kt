package u8

// Minified name. Unidentified: its only use in the tree is a cast target in
// app.expand.DialerOrSettingsAction's kind 2 (the argument handed to a Function1), with no member
// called and no caller constructing that kind; declared with nothing in it.

/** The value DialerOrSettingsAction kind 2 hands to its Function1. */
abstract class c_2
