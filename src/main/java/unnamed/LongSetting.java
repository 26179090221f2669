/*
 * Setting backed by a long. The field is volatile, so a setValue on one thread is visible to
 * getValue on others. parse throws NumberFormatException for non-numeric or out-of-range text.
 * coerce and setValue throw ClassCastException for non-Long input.
 */
package unnamed;

public final class LongSetting extends SettingBase {
    public volatile long value;
    public final long defaultValue;

    public LongSetting(String name, SettingSource source, long defaultValue) {
        super(name, source);
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object getDefaultValue() {
        return Long.valueOf(this.defaultValue);
    }

    @Override
    public final Object parse(String rawValue) {
        return Long.valueOf(Long.parseLong(rawValue));
    }

    @Override
    public final Object coerce(Object object) {
        return (Long) object;
    }

    @Override
    public final Object getValue() {
        return Long.valueOf(this.value);
    }

    @Override
    public final void setValue(Object object) {
        this.value = ((Long) object).longValue();
    }
}
