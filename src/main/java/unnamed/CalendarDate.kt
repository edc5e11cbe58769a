package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.time.DateTimeException
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.format.DateTimeParseException
import kotlinx.datetime.DateTimeFormatException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A date without a time-of-day and a time-zone.
 */
@Serializable(with = LocalDateSerializer::class)
public class CalendarDate @PublishedApi internal constructor(
    @PublishedApi
    internal val value: LocalDate
) : Comparable<CalendarDate>, java.io.Serializable {

    /**
     * Returns a [CalendarDate] representing a date with the given [year], [monthNumber] and [dayOfMonth].
     */
    public constructor(year: Int, monthNumber: Int, dayOfMonth: Int) : this(
        try {
            // Throws DateTimeException for out-of-range fields, such as month 13 or February 30.
            LocalDate.of(year, monthNumber, dayOfMonth)
        } catch (cause: DateTimeException) {
            CrashReporter.report(cause)
        }
    )

    /**
     * Returns a [CalendarDate] representing a date with the given [year], [month] and [dayOfMonth].
     *
     * **Note that the returned date's [monthNumber] will be the same as `month.number`**, instead of `month.ordinal`.
     */
    @Suppress("DEPRECATION_ERROR")
    public constructor(year: Int, month: KotlinMonth, dayOfMonth: Int) : this(year, month.number, dayOfMonth)

    /**
     * Returns a [CalendarDate] representing a date with the given [year], [month] and [dayOfMonth].
     *
     * **Note that the returned date's [monthNumber] will be the same as `month.number`**, instead of `month.ordinal`.
     */
    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        "Use kotlinx.datetime.Month",
        ReplaceWith("LocalDate(year, month.toKotlinMonth(), dayOfMonth)")
    )
    /**
     * The conversion keeps 1-based numbering, so Month.FEBRUARY gives monthNumber 2.
     */
    public constructor(year: Int, month: Month, dayOfMonth: Int) : this(year, month.toKotlinMonth(), dayOfMonth)

    /**
     * The day-of-month representing this date.
     */
    @Deprecated(
        "Use the 'day' property instead",
        ReplaceWith("this.day"),
        DeprecationLevel.WARNING
    )
    public val dayOfMonth: Int get() = value.dayOfMonth

    /**
     * The day-of-month representing this date.
     */
    public val day: Int get() = value.dayOfMonth

    /**
     * The day-of-week representing this date.
     */
    public val kotlinDayOfWeek: KotlinDayOfWeek @Suppress("DEPRECATION_ERROR") get() = value.dayOfWeek.toKotlinDayOfWeek()

    /**
     * The day-of-week representing this date.
     */
    public val dayOfWeek: DayOfWeek get() = value.dayOfWeek

    /**
     * The day-of-year representing this date.
     */
    public val dayOfYear: Int get() = value.dayOfYear

    /**
     * The month representing this date.
     */
    public val kotlinMonth: KotlinMonth @Suppress("DEPRECATION_ERROR") get() = value.month.toKotlinMonth()

    /**
     * The month representing this date.
     */
    public val month: Month get() = value.month

    /**
     * The month-of-year representing this date.
     */
    @Deprecated(
        "Use the 'month' property instead",
        ReplaceWith("this.month.number"),
        DeprecationLevel.WARNING
    )
    /**
     * Runs from 1 to 12, unlike ordinal.
     */
    public val monthNumber: Int get() = value.monthValue

    /**
     * The year representing this date.
     */
    public val year: Int get() = value.year

    /**
     * Chronological order: earlier dates compare smaller.
     */
    override fun compareTo(other: CalendarDate): Int = value.compareTo(other.value)

    /**
     * Compares two calendar dates for equality.
     *
     * The result is `true` if and only if [other] is calendar date with identical values of [year], [monthNumber]
     * and [dayOfMonth].
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is CalendarDate && this.value == other.value)

    override fun hashCode(): Int = value.hashCode()

    /**
     * Returns the ISO 8601 string representation of this date, like `2017-06-06`.
     */
    override fun toString(): String = value.toString()

    /**
     * Days since the epoch, narrowed to Int by narrowToInt. Extremes such as MIN and MAX fall
     * outside Int range.
     */
    public fun getEpochDayInt(): Int {
        val epochDays = value.toEpochDay()
        return epochDays.narrowToInt()
    }

    /**
     * PublishedApi lets public inline functions read this despite internal visibility.
     */
    @PublishedApi
    internal fun toEpochDay(): Long = value.toEpochDay()

    public fun periodUntil(other: CalendarDate): DatePeriod {
        return DatePeriod.between(this, other)
    }

    public infix fun daysUntil(other: CalendarDate): DatePeriod {
        return DatePeriod.betweenExclusive(this, other)
    }

    /**
     * Direct Java deserialization always throws. Instances only come back through the proxy that
     * writeReplace writes.
     */
    private fun readObject(stream: ObjectInputStream) {
        throw InvalidObjectException("kotlinx.datetime.LocalDate must be deserialized via kotlinx.datetime.Ser")
    }

    // Java serialization writes a proxy object instead of this instance.
    private fun writeReplace(): Any = SerializationProxy(2, this)

    /**
     * Formats to encode and decode [CalendarDate].
     */
    public object Formats {
        /**
         * Returns a [DateTimeFormat] for parsing and formatting an ISO 8601 date, which looks like "2020-01-02".
         */
        public val ISO: DateTimeFormat<CalendarDate> get() = isoDateFormat()

        public val ALTERNATE: DateTimeFormat<CalendarDate> = alternateDateFormat()
    }

    public companion object {
        /**
         * Fixed at 0, because only the proxy's form is written to the stream.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * A [CalendarDate] that is the earliest possible calendar date.
         * This value is guaranteed to be earlier than or equal to all other possible values of [CalendarDate].
         */
        public val MIN: CalendarDate = CalendarDate(LocalDate.MIN)

        /**
         * A [CalendarDate] that is the latest possible calendar date.
         * This value is guaranteed to be later than or equal to all other possible values of [CalendarDate].
         */
        public val MAX: CalendarDate = CalendarDate(LocalDate.MAX)

        public fun buildFormat(block: FormatBuilder.ForDate.() -> Unit): DateTimeFormat<CalendarDate> =
            CalendarDateFormat.build(block)

        /**
         * Returns null for days outside the LocalDate range, like fromEpochDay.
         */
        public fun fromEpochDayInt(epochDayInt: Int) = fromEpochDay(epochDayInt.toLong())


        /**
         * LocalDate.ofEpochDay throws beyond LocalDate.MIN or MAX. That failure is reported and
         * turned into null.
         */
        internal fun fromEpochDay(epochDay: Long): CalendarDate? {
            return try {
                CalendarDate(LocalDate.ofEpochDay(epochDay))
            } catch (cause: DateTimeException) {
                CrashReporter.report(cause)
                null
            }
        }

        /**
         * Returns a [CalendarDate] represented by the string [input], using the [format], which defaults to [ISO format][Formats.ISO].
         * @throws DateTimeFormatException if the text cannot be parsed or the resulting value is invalid.
         */
        @Throws(DateTimeFormatException::class)
        public fun parse(input: CharSequence, format: DateTimeFormat<CalendarDate> = defaultDateFormat()): CalendarDate {
            // Identity check: only the very Formats.ISO instance takes this path, which normalizes
            // the input and rethrows parse errors as DateTimeFormatException. Every other format
            // parses the input itself.
            if (format === Formats.ISO) {
                try {
                    val date = LocalDate.parse(normalizeDateString(input.toString()))
                    return CalendarDate(date)
                } catch (cause: DateTimeParseException) {
                    throw DateTimeFormatException(cause)
                }
            }
            return format.parse(input)
        }

        @Deprecated(
            "This overload is only kept for binary compatibility",
            level = DeprecationLevel.HIDDEN
        )
        /**
         * HIDDEN keeps this overload for already compiled callers while new source code cannot
         * call it.
         */
        public fun parseDefault(input: String): CalendarDate = parse(input)

        /**
         * The same serializer named in the class's Serializable annotation.
         */
        public fun serializer(): KSerializer<CalendarDate> = LocalDateSerializer
    }
}
