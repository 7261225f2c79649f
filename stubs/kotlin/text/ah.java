// Stand-in for a link of the Kotlin standard library's text facade chain that the first commit keeps in copies
// (kotlin/text/ag ... aq, renamed): ah is not among the copies, so this empty link joins ag to ai.
package kotlin.text;

class ah extends ag {
}
