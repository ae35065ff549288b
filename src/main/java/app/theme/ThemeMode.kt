/*
 * Lists the four theme modes that can be selected, including Auto and Transparent.
 */
package app.theme

 enum class ThemeMode {
    Dark, Light, Auto, Transparent;

    companion object
}
