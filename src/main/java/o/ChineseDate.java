/*
 * Binds the generic lunisolar arithmetic of ChineseCalendar to China: CALENDAR supplies the
 * factory, the time zone for each day and the table of leap months. Dates are built only through
 * CALENDAR, either from cycle, year, month and day with of, or from a Gregorian CalendarDate with
 * from; toGregorian goes the other way. All of these conversions pass through one day count, the
 * value CalendarDate.getDays gives. The four DateField constants name the fields that Converter
 * reads from parsed text.
 */
package o;

/**
 * A date of the Chinese lunisolar calendar from 1645-01-28 to 3000-01-27. Months start on the
 * day of the new moon in Beijing (its mean solar time before 1929, UTC+8 since).
 */
public final class ChineseDate extends LunisolarDate<BaseUnit, ChineseDate> {
    /**
     * Gregorian day count of the first day of 1929, in the units getZone receives; the zone
     * switches from mean time to standard time on that day.
     */
    private static final long START_OF_1929 = CalendarDate.of(1929, 1, 1).getDays();
    /**
     * 27940 seconds is 7 h 45 min 40 s ahead of UTC.
     */
    private static final Zone BEIJING_MEAN_TIME = Zone.ofTotalSeconds(27940);
    /**
     * 8 × 3600 = 28800 seconds, a fixed UTC+8.
     */
    private static final Zone CHINA_STANDARD_TIME = Zone.ofTotalSeconds(8 * 3600);

    /**
     * The leap months of the range as (elapsed years, month) pairs; elapsed years count from the
     * first year of the first cycle. Made with {@link ChineseCalendar#fromJulianDay} month by month.
     */
    private static final int[] LEAP_MONTHS = {
        4281, 5, 4284, 4, 4287, 1, 4289, 6, 4292, 5, 4295, 3, 4297, 8, 4300, 6,
        4303, 4, 4306, 2, 4308, 7, 4311, 5, 4314, 3, 4316, 8, 4319, 6, 4322, 4,
        4325, 3, 4327, 7, 4330, 5, 4333, 3, 4335, 7, 4338, 6, 4341, 4, 4344, 3,
        4346, 7, 4349, 5, 4352, 3, 4354, 8, 4357, 6, 4360, 4, 4363, 2, 4365, 7,
        4368, 5, 4371, 4, 4373, 9, 4376, 6, 4379, 4, 4382, 3, 4384, 7, 4387, 5,
        4390, 4, 4392, 9, 4395, 6, 4398, 5, 4401, 2, 4403, 7, 4406, 5, 4409, 3,
        4411, 10, 4414, 6, 4417, 5, 4420, 3, 4422, 7, 4425, 5, 4428, 4, 4431, 2,
        4433, 6, 4436, 4, 4439, 2, 4441, 7, 4444, 5, 4447, 3, 4450, 2, 4452, 6,
        4455, 4, 4458, 3, 4460, 7, 4463, 5, 4466, 4, 4468, 9, 4471, 6, 4474, 4,
        4477, 3, 4479, 7, 4482, 5, 4485, 4, 4487, 8, 4490, 7, 4493, 5, 4496, 3,
        4498, 8, 4501, 5, 4504, 4, 4506, 10, 4509, 6, 4512, 5, 4515, 3, 4517, 7,
        4520, 5, 4523, 4, 4526, 2, 4528, 6, 4531, 5, 4534, 3, 4536, 8, 4539, 5,
        4542, 4, 4545, 2, 4547, 6, 4550, 5, 4553, 2, 4555, 7, 4558, 5, 4561, 4,
        4564, 2, 4566, 6, 4569, 5, 4572, 3, 4574, 7, 4577, 6, 4580, 4, 4583, 2,
        4585, 7, 4588, 5, 4591, 3, 4593, 8, 4596, 6, 4599, 4, 4602, 3, 4604, 7,
        4607, 5, 4610, 4, 4612, 8, 4615, 6, 4618, 4, 4620, 10, 4623, 6, 4626, 5,
        4629, 3, 4631, 8, 4634, 5, 4637, 4, 4640, 2, 4642, 7, 4645, 5, 4648, 4,
        4650, 9, 4653, 6, 4656, 4, 4659, 2, 4661, 6, 4664, 5, 4667, 3, 4669, 11,
        4672, 6, 4675, 5, 4678, 2, 4680, 7, 4683, 5, 4686, 3, 4688, 8, 4691, 6,
        4694, 4, 4697, 3, 4699, 7, 4702, 5, 4705, 4, 4707, 8, 4710, 6, 4713, 4,
        4716, 3, 4718, 7, 4721, 5, 4724, 4, 4726, 8, 4729, 6, 4732, 4, 4735, 2,
        4737, 7, 4740, 5, 4743, 4, 4745, 9, 4748, 6, 4751, 4, 4754, 3, 4756, 7,
        4759, 5, 4762, 4, 4764, 11, 4767, 6, 4770, 5, 4773, 2, 4775, 7, 4778, 5,
        4781, 4, 4783, 11, 4786, 6, 4789, 5, 4792, 3, 4794, 7, 4797, 6, 4800, 4,
        4802, 10, 4805, 6, 4808, 5, 4811, 3, 4813, 7, 4816, 6, 4819, 4, 4822, 2,
        4824, 6, 4827, 5, 4830, 3, 4832, 7, 4835, 6, 4838, 4, 4840, 9, 4843, 6,
        4846, 4, 4849, 3, 4851, 7, 4854, 5, 4857, 4, 4859, 9, 4862, 7, 4865, 5,
        4868, 3, 4870, 8, 4873, 5, 4876, 4, 4878, 11, 4881, 6, 4884, 5, 4887, 3,
        4889, 7, 4892, 6, 4895, 5, 4898, 1, 4900, 7, 4903, 5, 4906, 3, 4908, 8,
        4911, 6, 4914, 4, 4917, 2, 4919, 6, 4922, 5, 4925, 3, 4927, 7, 4930, 6,
        4933, 4, 4936, 2, 4938, 6, 4941, 5, 4944, 3, 4946, 7, 4949, 6, 4952, 4,
        4954, 10, 4957, 7, 4960, 5, 4963, 3, 4965, 8, 4968, 6, 4971, 4, 4974, 3,
        4976, 7, 4979, 5, 4982, 4, 4984, 8, 4987, 6, 4990, 5, 4993, 1, 4995, 7,
        4998, 5, 5001, 4, 5003, 8, 5006, 6, 5009, 5, 5012, 2, 5014, 7, 5017, 5,
        5020, 4, 5022, 10, 5025, 6, 5028, 4, 5031, 2, 5033, 6, 5036, 5, 5039, 3,
        5041, 8, 5044, 6, 5047, 5, 5050, 2, 5052, 7, 5055, 5, 5058, 3, 5060, 8,
        5063, 6, 5066, 4, 5069, 3, 5071, 7, 5074, 5, 5077, 4, 5079, 8, 5082, 7,
        5085, 5, 5088, 3, 5090, 8, 5093, 5, 5096, 4, 5098, 8, 5101, 6, 5104, 5,
        5107, 3, 5109, 7, 5112, 5, 5115, 4, 5117, 10, 5120, 6, 5123, 5, 5126, 3,
        5128, 7, 5131, 5, 5134, 4, 5136, 10, 5139, 6, 5142, 5, 5145, 2, 5147, 7,
        5150, 5, 5153, 4, 5156, 1, 5158, 6, 5161, 5, 5164, 3, 5166, 7, 5169, 6,
        5172, 4, 5175, 1, 5177, 7, 5180, 5, 5183, 3, 5185, 7, 5188, 6, 5191, 4,
        5193, 8, 5196, 7, 5199, 5, 5202, 4, 5204, 7, 5207, 6, 5210, 4, 5212, 9,
        5215, 7, 5218, 5, 5221, 3, 5223, 7, 5226, 6, 5229, 4, 5231, 10, 5234, 7,
        5237, 5, 5240, 3, 5242, 8, 5245, 6, 5248, 4, 5250, 11, 5253, 6, 5256, 5,
        5259, 3, 5261, 8, 5264, 6, 5267, 5, 5270, 1, 5272, 7, 5275, 5, 5278, 3,
        5280, 8, 5283, 6, 5286, 4, 5289, 2, 5291, 7, 5294, 5, 5297, 3, 5299, 7,
        5302, 6, 5305, 4, 5308, 3, 5310, 7, 5313, 5, 5316, 3, 5318, 7, 5321, 6,
        5324, 4, 5327, 3, 5329, 7, 5332, 5, 5335, 3, 5337, 8, 5340, 6, 5343, 4,
        5346, 2, 5348, 7, 5351, 5, 5354, 4, 5356, 9, 5359, 6, 5362, 5, 5364, 11,
        5367, 7, 5370, 5, 5373, 4, 5375, 9, 5378, 6, 5381, 5, 5384, 2, 5386, 7,
        5389, 6, 5392, 4, 5394, 8, 5397, 6, 5400, 5, 5403, 3, 5405, 7, 5408, 6,
        5411, 4, 5413, 8, 5416, 6, 5419, 5, 5422, 3, 5424, 7, 5427, 6, 5430, 3,
        5432, 8, 5435, 6, 5438, 4, 5441, 3, 5443, 7, 5446, 6, 5449, 4, 5451, 9,
        5454, 7, 5457, 5, 5460, 3, 5462, 8, 5465, 5, 5468, 4, 5470, 9, 5473, 6,
        5476, 5, 5479, 3, 5481, 8, 5484, 6, 5487, 4, 5489, 9, 5492, 6, 5495, 5,
        5498, 3, 5500, 7, 5503, 6, 5506, 4, 5508, 10, 5511, 6, 5514, 5, 5517, 3,
        5519, 7, 5522, 6, 5525, 4, 5527, 10, 5530, 6, 5533, 5, 5536, 3, 5538, 7,
        5541, 6, 5544, 4, 5546, 11, 5549, 7, 5552, 5, 5555, 3, 5557, 8, 5560, 6,
        5563, 4, 5565, 9, 5568, 7, 5571, 5, 5574, 4, 5576, 8, 5579, 6, 5582, 4,
        5584, 8, 5587, 7, 5590, 5, 5593, 4, 5595, 8, 5598, 6, 5601, 5, 5603, 10,
        5606, 7, 5609, 5, 5612, 3, 5614, 8, 5617, 6, 5620, 4, 5622, 10, 5625, 6,
        5628, 5, 5631, 3, 5633, 8
    };

    /**
     * One shared calendar with no state of its own; its three overrides supply the China-specific
     * parts, and create is the only place where the private constructor is called.
     */
    public static final ChineseCalendar<ChineseDate> CALENDAR = new ChineseCalendar<ChineseDate>() {
        @Override
        protected ChineseDate create(int cycle, int yearOfCycle, LunarMonth month, int dayOfMonth, long days) {
            // Receives fields and a day count already worked out by ChineseCalendar; this method
            // adds no checking of its own.
            return new ChineseDate(cycle, yearOfCycle, month, dayOfMonth, days);
        }

        @Override
        protected Zone getZone(long time) {
            // The test is strictly less-than: days before START_OF_1929 get mean time, and that
            // day and all later ones get UTC+8; for example, START_OF_1929 − 1 maps to 27940
            // seconds and START_OF_1929 maps to 28800.
            return time < START_OF_1929 ? BEIJING_MEAN_TIME : CHINA_STANDARD_TIME;
        }

        @Override
        protected int[] getTable() {
            // Hands out the static array itself, so callers must not write to it: any change would
            // alter the leap months for every date.
            return LEAP_MONTHS;
        }
    };

    /**
     * A Field's name is only its toString, and its second argument is only its getDefaultMaximum;
     * Field has no equals, so contains and get must be given these same constants.
     */
    public static final DateField<Integer> CYCLE = new Field<>("CYCLE", 94);
    public static final DateField<Integer> YEAR_OF_CYCLE = new Field<>("YEAR_OF_CYCLE", 60);
    public static final DateField<LunarMonth> MONTH_OF_YEAR = new Field<>("MONTH_OF_YEAR", LunarMonth.valueOf(12));
    public static final DateField<Integer> DAY_OF_MONTH = new Field<>("DAY_OF_MONTH", 30);

    /** Prints and parses Chinese dates: the patterns of the "chinese" bundles, dates from parsed fields. */
    public static final class Converter extends ChineseDateConverter<ChineseDate> {
        /**
         * Tells the base converter that ChineseDate is the type it produces.
         */
        public Converter() {
            super(ChineseDate.class);
        }

        /** The date of the parsed cycle, year, month and day; null if one is missing or the date doesn't exist. */
        @Override
        public ChineseDate doConvert(ParsedEntity<?> entity, Attributes attributes, boolean lenient, boolean protect) {
            // The get results are unboxed into ints, so all four fields are checked first, and a
            // single missing field ends the conversion with null.
            if (!entity.contains(CYCLE) || !entity.contains(YEAR_OF_CYCLE) || !entity.contains(MONTH_OF_YEAR)
                    || !entity.contains(DAY_OF_MONTH)) {
                return null;
            }
            int cycle = entity.get(CYCLE);
            int year = entity.get(YEAR_OF_CYCLE);
            LunarMonth month = entity.get(MONTH_OF_YEAR);
            int day = entity.get(DAY_OF_MONTH);
            // isValidDate screens the four values before of is called, so a day that does not
            // exist, such as 30 in a 29-day month, gives null.
            return CALENDAR.isValidDate(cycle, year, month, day) ? of(cycle, year, month, day) : null;
        }
    }

    /**
     * Two instances are different fields by identity, even when their names are equal.
     */
    private static final class Field<V> implements DateField<V> {
        private final String name;
        private final V maximum;

        Field(String name, V maximum) {
            this.name = name;
            this.maximum = maximum;
        }

        @Override
        public V getDefaultMaximum() {
            return maximum;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Private, so outside code gets dates only from of, from or the converter, and all of these go
     * through CALENDAR.
     */
    private ChineseDate(int cycle, int yearOfCycle, LunarMonth month, int dayOfMonth, long days) {
        super(cycle, yearOfCycle, month, dayOfMonth, days);
    }

    public static ChineseDate of(int cycle, int yearOfCycle, LunarMonth month, int dayOfMonth) {
        // getDay turns the fields into a day count, and fromJulianDay builds the date back from
        // it, so every date comes from the same factory as the results of from.
        return CALENDAR.fromJulianDay(CALENDAR.getDay(cycle, yearOfCycle, month, dayOfMonth));
    }

    public static ChineseDate from(CalendarDate date) {
        // getDays is passed straight to fromJulianDay, so the Gregorian day count and the count
        // CALENDAR works in share one scale.
        return CALENDAR.fromJulianDay(date.getDays());
    }

    public CalendarDate toGregorian() {
        // The reverse of from: toJulian gives the same kind of day count that from takes, read on
        // DayScale.UTC.
        return CalendarDate.ofDays(CALENDAR.toJulian(this), DayScale.UTC);
    }
}
