package login.codes

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** The gallery's full-screen list must not fall back to the grid's idle mode. */
class StateCodesTest {

    @Test
    fun eachGetterReturnsItsOwnState() {
        assertEquals(STATE_ACTIVE, StateCodes.stateActive)
        assertEquals(STATE_IDLE, getStateIdle())
        assertNotEquals(StateCodes.STATE_IDLE, StateCodes.stateActive)
    }
}
