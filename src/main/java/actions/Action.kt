package actions

/** An action object run without arguments (ActionInvoker, NavigationAction): its result is what [invoke] returns. */
interface Action : () -> Any {
    override fun invoke(): Any
}
