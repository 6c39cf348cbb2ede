/*
 * Value object holding a single device id, with equality, hashing and a text form all based on
 * that one field.
 */
package app.provider;

public class PhoneInfo {
    public String deviceId;

    /**
     * A subclass that overrides canEqual can refuse equality, which keeps equals symmetric between
     * a base instance and a subclass instance.
     */
    public boolean canEqual(Object other) {
        return other instanceof PhoneInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PhoneInfo)) return false;
        final PhoneInfo other = (PhoneInfo) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$deviceId = this.getDeviceId();
        final Object other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $deviceId = this.getDeviceId();
        // A null id adds 43, so the hash for a null id is 1*59+43 = 102.
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PhoneBean(deviceId=" + this.getDeviceId() + ")";
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
