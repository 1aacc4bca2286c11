// Stand-in for the date helper code module that B4A compiles into the app's package: the period
// between two instants in calendar units, and month names. Written from the app's calls, on java.time.
package b4a.webcricket;

import anywheresoftware.b4a.BA;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

public class dateutils {

    /** A span of time in calendar units. */
    public static class _period {
        public boolean IsInitialized;
        public int Years;
        public int Months;
        public int Days;
        public int Hours;
        public int Minutes;
        public int Seconds;

        public void Initialize() {
            IsInitialized = true;
            Years = 0;
            Months = 0;
            Days = 0;
            Hours = 0;
            Minutes = 0;
            Seconds = 0;
        }
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * The period from startTicks to endTicks (milliseconds), counted in the device's time zone in
     * years, then months, days, hours, minutes and seconds. When end is before start every field
     * is negative.
     */
    public static _period _periodbetween(BA _ba, long _start, long _end) throws Exception {
        _period _p = new _period();
        _p.Initialize();
        int _sign = 1;
        if (_end < _start) {
            long _t = _start;
            _start = _end;
            _end = _t;
            _sign = -1;
        }
        ZoneId _zone = ZoneId.systemDefault();
        LocalDateTime _a = LocalDateTime.ofInstant(Instant.ofEpochMilli(_start), _zone);
        LocalDateTime _b = LocalDateTime.ofInstant(Instant.ofEpochMilli(_end), _zone);
        long _n;
        _n = _a.until(_b, ChronoUnit.YEARS);
        _a = _a.plusYears(_n);
        _p.Years = (int) _n * _sign;
        _n = _a.until(_b, ChronoUnit.MONTHS);
        _a = _a.plusMonths(_n);
        _p.Months = (int) _n * _sign;
        _n = _a.until(_b, ChronoUnit.DAYS);
        _a = _a.plusDays(_n);
        _p.Days = (int) _n * _sign;
        _n = _a.until(_b, ChronoUnit.HOURS);
        _a = _a.plusHours(_n);
        _p.Hours = (int) _n * _sign;
        _n = _a.until(_b, ChronoUnit.MINUTES);
        _a = _a.plusMinutes(_n);
        _p.Minutes = (int) _n * _sign;
        _p.Seconds = (int) _a.until(_b, ChronoUnit.SECONDS) * _sign;
        return _p;
    }

    /** The full name of the month of the given ticks, in the device's language. */
    public static String _getmonthname(BA _ba, long _ticks) throws Exception {
        return new java.text.SimpleDateFormat("MMMM").format(new java.util.Date(_ticks));
    }
}
