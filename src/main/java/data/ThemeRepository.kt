/*
 * Declares an empty repository class with no state or methods.
 */
package data

class ThemeRepository
