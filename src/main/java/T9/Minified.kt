package T9

/** Minified name of the container a component factory reads its dependencies from. */
interface g_2
