// Stand-in for a link of the Kotlin standard library's text facade chain that the first commit keeps in copies
// (kotlin/text/ag ... aq, renamed): ao is not among the copies, so this empty link joins an to ap.
package kotlin.text;

class ao extends an {
}
