/*
 * Lists Kotlin's four declaration visibility modifiers as enum constants.
 */
package reflect

enum class Visibility {
    PUBLIC, PROTECTED, INTERNAL, PRIVATE
}
