/*
 * An AuthEvent subclass that carries no data of its own.
 */
package app.event

import app.network.response.AuthEvent

class EmptyTarget : AuthEvent() {
}
