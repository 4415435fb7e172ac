package com.velrivex.collection.databinding

import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.velrivex.collection.R
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Every view binding finds all of its required views in the layout it inflates, under the app
 * theme. Failures are collected so one run lists every binding that does not bind, and why.
 */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val inflater = LayoutInflater.from(activity)

    private fun bindingClasses(): List<Class<*>> =
        // The package directory exists under both the main and the test classes; only main holds bindings.
        javaClass.classLoader!!.getResources("com/velrivex/collection/databinding").toList()
            .filter { it.protocol == "file" }
            .flatMap { File(it.toURI()).list()!!.toList() }
            .filter { it.endsWith("Binding.class") && '$' !in it }
            .distinct()
            .sorted()
            .map { Class.forName("com.velrivex.collection.databinding." + it.removeSuffix(".class")) }

    private fun inflate(binding: Class<*>): Any {
        val parent = FrameLayout(activity)
        val threeArgs = binding.methods.firstOrNull {
            it.name == "inflate" && it.parameterTypes.contentEquals(
                arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType))
        }
        // A <merge> layout's binding only has inflate(inflater, parent), which attaches to parent.
        return threeArgs?.invoke(null, inflater, parent, false)
            ?: binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
    }

    private fun reason(e: Throwable): String {
        var cause: Throwable = if (e is InvocationTargetException) e.targetException else e
        val chain = generateSequence(cause) { it.cause }.toList()
        chain.firstOrNull { it is ClassNotFoundException || it is NoClassDefFoundError }?.let {
            return "missing class: " + it.message
        }
        cause = chain.last()
        val inflate = chain.firstOrNull { it is InflateException }
        return (if (inflate != null) inflate.message + " <- " else "") + cause.javaClass.simpleName + ": " + cause.message
    }

    @Test
    fun everyBindingFindsItsViews() {
        val classes = bindingClasses()
        assertTrue("no binding classes found", classes.isNotEmpty())
        val failures = classes.mapNotNull { binding ->
            try {
                inflate(binding)
                null
            } catch (e: Throwable) {
                binding.simpleName + ": " + reason(e)
            }
        }
        if (failures.isNotEmpty()) {
            fail("${failures.size} of ${classes.size} bindings fail:\n" + failures.joinToString("\n"))
        }
    }

    /** SquareDetail2Activity shows activity_square_detail_2 and binds it with ActivitySquareDetail2Binding. */
    @Test
    fun squareDetail2LayoutBindsWithItsBinding() {
        val root: View = inflater.inflate(R.layout.activity_square_detail_2, null, false)
        val binding = Class.forName("com.velrivex.collection.databinding.ActivitySquareDetail2Binding")
        binding.getMethod("bind", View::class.java).invoke(null, root)
    }
}
