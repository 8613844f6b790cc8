/*
 * Plain JUnit checks on StyleBuilder and Properties, with no Robolectric. fields reads every
 * public field of StyleBuilder by reflection, so the copy comparisons cover all of those fields
 * without naming each one.
 */
package com.soldalin.camera.attimes

import app.data.properties.Properties
import app.ui.style.builder.StyleBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

/** StyleBuilder and Properties. */
class LibraryCallsTest {
    /**
     * Class.fields returns only public fields, so private state is not compared.
     */
    private fun fields(builder: StyleBuilder) = StyleBuilder::class.java.fields.map { it.name to it.get(builder) }

    @Test
    fun styleBuilderCopiesEveryFieldSharesTheEntryAndChains() {
        assertEquals(fields(StyleBuilder.builder()), fields(StyleBuilder.copyOf(null)))
        val entry = StyleBuilder.Entry(1, "name", 2, "text")
        val style = StyleBuilder.builder()
        val chained = style.subtitle("s").hint("h").fontFamily("f").title("t").entry(entry).lines(3).textColor("#1")
            .background("#2").color("#3").duration(4L).enabled(true).lineSpacing(1.5f).textSize(12f).padding("8")
            .clickable(true).italic(true).bold(true).tooltip("tip").label("l").icon("i")
        // caption is set as a property rather than chained, so the copy comparison covers it too.
        style.caption = "c"
        assertSame(style, chained)

        val copy = StyleBuilder.copyOf(style)
        assertEquals(fields(style), fields(copy))
        assertSame(entry, copy.entry)
        copy.title("other")
        assertEquals("t", style.title)
    }

    @Test
    fun propertiesStoreValuesAndRefuseNull() {
        val properties = Properties()
        properties.put("count", 3)
        assertEquals(3, properties.data["count"])
        // The refused put must throw and must leave no key behind.
        assertThrows(NullPointerException::class.java) { properties.put<String?>("missing", null) }
        assertFalse(properties.data.containsKey("missing"))
    }
}
