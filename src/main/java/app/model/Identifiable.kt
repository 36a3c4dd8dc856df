/*
 * A marker interface with no members; types opt in by implementing it.
 */
package app.model

interface Identifiable
