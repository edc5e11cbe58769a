/*
 * Converts between epoch milliseconds and calendar day and month values, always reading millis in
 * UTC so a value maps to the same date whatever the device zone. Each month is built from its
 * first day and carries an offset of leading cells relative to the locale's first weekday. Month
 * arithmetic goes back through that first-day millis. Formatting and parsing share one formatter
 * cache keyed by pattern and locale, so repeated calls with the same pattern reuse one
 * DateTimeFormatter.
 */
package unnamed

import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.chrono.Chronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.DateTimeParseException
import java.time.format.DecimalStyle
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

internal class CalendarModel(locale: Locale) : CalendarBase(locale) {
    private companion object {
        private val utcZone: ZoneId = ZoneId.of("UTC")
        val zone: ZoneId
            get() = utcZone
        fun format(
                dateMillis: Long,
                pattern: String,
                locale: Locale,
                cache: MutableMap<String, Any>
        ): String {
            val formatter = getFormatter(pattern, locale, cache)
            return Instant.ofEpochMilli(dateMillis).atZone(zone).toLocalDate().format(formatter)
        }
        private fun getFormatter(pattern: String, locale: Locale, cache: MutableMap<String, Any>): DateTimeFormatter {
        val key = "P:$pattern${locale.toLanguageTag()}" // include pattern in the key
        val cached = cache[key]
        // Any hit under this key prefix is cast to DateTimeFormatter, so the shared map must hold
        // nothing else under such keys.
        if (cached != null) return cached as DateTimeFormatter
        val newFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern(pattern, locale).withDecimalStyle(DecimalStyle.of(locale))
        cache[key] = newFormatter
        return newFormatter
    }
  }
    override fun formatDate(dateMillis: Long, pattern: String, locale: Locale): String =
            Companion.format(
                dateMillis,
                pattern,
                locale,
                     titleFormatterCache,
            )
    override fun dateFromMillis(dateMillis: Long): CalendarDay {
        val localDate = Instant.ofEpochMilli(dateMillis).atZone(utcZone).toLocalDate()
        // Millis are recomputed from the UTC start of the day, so any time of day in the input is
        // dropped; an instant at noon yields that day's midnight.
        return CalendarDay(
                localDate.year,
                localDate.monthValue,
                localDate.dayOfMonth,
                localDate.atStartOfDay().toEpochSecond(ZoneOffset.UTC) * 1000, // Millisecond
        )
    }
    /**
     * Takes the locale's short, date-only pattern in the locale's own chronology, with the time
     * style left null, then passes it to normalizeDatePattern.
     */
    override fun getDateInputPattern(locale: Locale): DatePattern =
            DateTimeFormatterBuilder.getLocalizedDateTimePattern(
                            FormatStyle.SHORT,
                            null,
                            Chronology.ofLocale(locale),
                            locale,
                    )
                    .normalizeDatePattern()
    /**
     * ISO numbering runs from Monday as 1 to Sunday as 7, the same scale as firstDay.
     */
    override fun getDayOfWeek(day: CalendarDay): Int = day.toLocalDate().dayOfWeek.value
    override val firstDay: Int = WeekFields.of(locale).firstDayOfWeek.value
    override fun createMonth(year: Int, month: Int): CalendarMonth =
            LocalDate.of(year, month, 1).toMonth()
    /**
     * withDayOfMonth(1) moves any instant to the first of its UTC month before toMonth computes
     * the offset.
     */
    override fun createMonthFromMillis(dateMillis: Long): CalendarMonth =
            Instant.ofEpochMilli(dateMillis)
                    .atZone(utcZone)
                    .withDayOfMonth(1)
                    .toLocalDate()
                    .toMonth()
    override fun createMonthFor(day: CalendarDay): CalendarMonth =
            LocalDate.of(day.year, day.month, 1).toMonth()
    /**
     * The date comes from the system default zone, while its millis are that date's midnight in
     * UTC.
     */
    override fun getToday(): CalendarDay = LocalDate.now().toDay()
    /**
     * Ordered Monday first, as DayOfWeek.entries is, each pair holding the full and the narrow
     * standalone name.
     */
    override val dayLabels: List<Pair<String, String>> =
            DayOfWeek.entries.map { day ->
                day.getDisplayName(TextStyle.FULL_STANDALONE, locale) to
                        day.getDisplayName(TextStyle.NARROW_STANDALONE, locale)
            }
    /**
     * Zero or negative counts return the month unchanged instead of moving it.
     */
    override fun minusMonths(month: CalendarMonth, count: Int): CalendarMonth =
            if (count <= 0) {
                month
            } else {
                month.toLocalDate().minusMonths(count.toLong()).toMonth()
            }
    override fun parseDate(input: String, pattern: String, locale: Locale): CalendarDay? {
        val formatter = getFormatter(pattern, locale, titleFormatterCache)
        return try {
            // Text that the pattern cannot parse yields null rather than an exception.
            LocalDate.parse(input, formatter).toDay()
        } catch (e: DateTimeParseException) {
            null
        }
    }
    override fun plusMonths(month: CalendarMonth, count: Int): CalendarMonth =
            if (count <= 0) {
                month
            } else {
                month.toLocalDate().plusMonths(count.toLong()).toMonth()
            }
    override fun toString(): String = "CalendarModel"
    /**
     * Callers pass a first-of-month date, so dayOfWeek is the weekday the month opens on.
     */
    private fun LocalDate.toMonth(): CalendarMonth {
        // Example: a month opening on Wednesday (3) with Sunday first (7) gives 3 - 7 = -4,
        // wrapped to 3 leading cells; with Monday first it gives 2.
        val offsetDays = (dayOfWeek.value - firstDay).let { if (it < 0) it + 7 else it }
        return CalendarMonth(
                year,
                monthValue,
                lengthOfMonth(),
                offsetDays,
                atTime(LocalTime.MIDNIGHT).atZone(utcZone).toInstant().toEpochMilli(),
        )
    }
    private fun CalendarDay.toLocalDate(): LocalDate = LocalDate.of(year, month, day)
    /**
     * Reads the stored first-day millis back in UTC, giving day 1, so plusMonths and minusMonths
     * keep day 1.
     */
    private fun CalendarMonth.toLocalDate(): LocalDate =
            Instant.ofEpochMilli(millis).atZone(utcZone).toLocalDate()
    private fun LocalDate.toDay(): CalendarDay =
            CalendarDay(
                    year,
                    monthValue,
                    dayOfMonth,
                    atTime(LocalTime.MIDNIGHT).atZone(utcZone).toInstant().toEpochMilli(),
            )
}
