/*
 * Covers the Withdraw and Add screens under Robolectric. The tests check the limits shown from the
 * server, local checks on amount and mobile, range and balance dialogs, the request logged by
 * Api.stub and its effect on the wallet, and a submit button left disabled when details fail to
 * load. Each test fills the form through submit, then asserts on field errors, the dialog message,
 * a toast or the next activity.
 */
package com.zalnenix

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MoneyTest {
    private fun submit(activity: Activity, amount: String, number: String? = null) {
        activity.findViewById<EditText>(R.id.etAmount).setText(amount)
        // A null number leaves etMobile as it is, so later calls in the same test reuse the number
        // typed earlier.
        number?.let { activity.findViewById<EditText>(R.id.etMobile).setText(it) }
        // Asserting isEnabled before the click makes a submit on a disabled button fail the test
        // instead of silently doing nothing.
        activity.findViewById<View>(R.id.btnSubmit).apply { assertTrue(isEnabled) }.performClick()
    }

    private fun error(activity: Activity, id: Int) = activity.findViewById<EditText>(id).error?.toString()

    @Test
    fun withdrawTakesTheAmountAndGoesHome() {
        val mobile = Api.account(wallet = 1000)
        val withdraw = launch<Withdraw>()
        waitUntil { text(withdraw, R.id.tvLimit) == "Min Limit 100 Max Limit 5000" }
        submit(withdraw, "200", "9876543210")
        waitUntil { toast() != null }
        assertEquals("Withdraw request of 200 received", toast())
        assertStarts(Home::class.java)
        // Withdrawing 200 from a wallet of 1000 leaves 800 in the stub.
        assertEquals(800, Api.stub.wallet(mobile))
        assertEquals("withdraw $mobile 200 Other (9876543210)", Api.stub.requests().last { mobile in it })
    }

    @Test
    fun withdrawChecksFieldsLimitsAndTheWallet() {
        Api.account(wallet = 1000)
        val withdraw = launch<Withdraw>()
        waitUntil { text(withdraw, R.id.tvLimit).isNotEmpty() }
        submit(withdraw, "", "9876543210")
        assertEquals("Amount is Required", error(withdraw, R.id.etAmount))
        submit(withdraw, "200", "")
        assertEquals("This field is Required", error(withdraw, R.id.etMobile))
        submit(withdraw, "50", "9876543210")
        assertEquals("Amount should be greater than or equal to ₹ 100 and less than or equal to ₹ 5000", dialog()!!.message())
        dialog()!!.dismiss()
        // 99.5 is still below the minimum of 100, so a fractional amount gets the same range
        // dialog.
        submit(withdraw, "99.5")
        assertEquals("Amount should be greater than or equal to ₹ 100 and less than or equal to ₹ 5000", dialog()!!.message())
        dialog()!!.dismiss()
        // 2000 is within 100 to 5000 but above the wallet of 1000, so the balance check answers
        // with Insufficient Fund!, and its positive button leads to Add.
        submit(withdraw, "2000")
        val short = dialog() as AlertDialog
        assertEquals("Insufficient Fund!", short.message())
        short.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        assertStarts(Add::class.java)
        assertNull(toast())

        failing("withdraw.php") {
            submit(withdraw, "200")
            waitUntil { toast() != null }
        }
        assertNull(nextStarted())

        // Clears the toast from the failed withdraw so the next wait needs a fresh one.
        ShadowToast.reset()
        // With details.php failing, the newly launched screen keeps btnSubmit disabled.
        val stale = failing("details.php", 200) { launch<Withdraw>().also { waitUntil { toast() != null } } }
        assertFalse(stale.findViewById<View>(R.id.btnSubmit).isEnabled)
    }

    @Test
    fun depositIsRequestedNotCreditedAndGoesHome() {
        val mobile = Api.account(wallet = 100)
        val add = launch<Add>()
        waitUntil { text(add, R.id.tvLimit) == "Min Limit 100 Max Limit 10000" }
        submit(add, "500")
        waitUntil { toast() != null }
        assertEquals("Deposit request of 500 received", toast())
        assertStarts(Home::class.java)
        // The wallet stays at 100 after a 500 deposit: the request is only logged, not credited.
        assertEquals(100, Api.stub.wallet(mobile))
        assertEquals("deposit $mobile 500", Api.stub.requests().last { mobile in it })
    }

    @Test
    fun depositChecksTheAmountAndItsLimits() {
        Api.account()
        val add = launch<Add>()
        waitUntil { text(add, R.id.tvLimit).isNotEmpty() }
        submit(add, "")
        assertEquals("Amount is Required", error(add, R.id.etAmount))
        submit(add, "20000")
        assertEquals("Amount should be greater than or equal to ₹ 100 and less than or equal to ₹ 10000", dialog()!!.message())
        dialog()!!.dismiss()
        // 10000.5 exceeds the maximum of 10000 by half a unit and is rejected the same way as
        // 20000.
        submit(add, "10000.5")
        assertEquals("Amount should be greater than or equal to ₹ 100 and less than or equal to ₹ 10000", dialog()!!.message())
        settle()
        assertNull(toast())
        assertNull(nextStarted())

        // No toast reset is needed here, because the assertion above already found no toast.
        val stale = failing("details.php", 200) { launch<Add>().also { waitUntil { toast() != null } } }
        assertFalse(stale.findViewById<View>(R.id.btnSubmit).isEnabled)
    }
}
