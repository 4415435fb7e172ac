/*
 * An AuthEvent carrying one integer index, which defaults to zero.
 */
package app.event

import app.network.response.AuthEvent

class IndexTarget(val index: Int =0): AuthEvent() {
}
