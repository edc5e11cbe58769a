package unnamed

/**
 * First and last cell of a date range in the seven-column day grid of one period.
 * [start] and [end] pack the column (index % 7) in the high and the row (index / 7)
 * in the low 32 bits.
 */
internal class WeekSpan(
    val start: Long,
    val end: Long,
    val startsInside: Boolean,
    val endsInside: Boolean,
) {
    companion object {
        fun fromRange(week: CalendarPeriod, start: CalendarDay, end: CalendarDay): WeekSpan? {
            // Both bounds are inclusive. A range that misses this period entirely yields null.
            if (start.time() <= week.endTime() && end.time() >= week.startTime()) {
                val startsInside = start.time() >= week.startTime()
                val endsInside = end.time() <= week.endTime()

                // A range starting before the period clamps to its first cell. For example, offset
                // 3 and day 10 give index 12, which is column 5, row 1.
                val v3 = if (startsInside) start.dayNumber() + week.firstDayOffset() - 1 else week.firstDayOffset()
                // A range ending after the period clamps to its last cell, offset + dayCount - 1.
                val v4 = if (endsInside) end.dayNumber() + week.firstDayOffset() - 1 else week.firstDayOffset() + week.dayCount() - 1

                return WeekSpan(
                    PackedLong.of((v3 % 7).toLong() shl 32 or ((v3 / 7).toLong() and 0xFFFFFFFFL)),
                    PackedLong.of((v4 / 7).toLong() and 0xFFFFFFFFL or ((v4 % 7).toLong() shl 32)),
                    startsInside,
                    endsInside,
                )
            } else {
                return null
            }
        }
    }
}
