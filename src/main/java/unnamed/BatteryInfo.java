/*
 * Serializable holder of device facts kept as display-ready strings, so it can be written as one
 * object, for example into a Bundle. Camera, input-method and capacity fields have getters and
 * setters; the battery fields after them have getters only. No value is parsed or checked, and
 * each field is null until something sets it.
 */
package unnamed;

import java.io.Serializable;

/**
 * ServiceOther's record. The service fills the camera, input-method, capacity, current and design
 * capacity fields; BatteryFragment shows each one that is set beside its own battery broadcast.
 */
public class BatteryInfo implements Serializable {

    /**
     * All thirteen fields are Strings, which keeps the whole object serializable without extra
     * handling.
     */
    private String backCamera;
    private String frontCamera;
    private String inputMethods;
    private String capacity;
    private String current;
    private String designCapacity;
    private String status;
    private String level;
    private String health;
    private String plugged;
    private String temperature;
    private String technology;
    private String voltage;

    public String getBackCamera() {
        return backCamera;
    }

    public void setBackCamera(String backCamera) {
        this.backCamera = backCamera;
    }

    public String getFrontCamera() {
        return frontCamera;
    }

    public void setFrontCamera(String frontCamera) {
        this.frontCamera = frontCamera;
    }

    public String getInputMethods() {
        return inputMethods;
    }

    public void setInputMethods(String inputMethods) {
        this.inputMethods = inputMethods;
    }

    public String getCapacity() {
        return capacity;
    }

    /**
     * Capacity, current and design capacity are free text; any unit or number format is up to the
     * caller that sets them.
     */
    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getDesignCapacity() {
        return designCapacity;
    }

    public void setDesignCapacity(String designCapacity) {
        this.designCapacity = designCapacity;
    }

    public String getStatus() {
        return status;
    }

    public String getLevel() {
        return level;
    }

    public String getHealth() {
        return health;
    }

    public String getPlugged() {
        return plugged;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getTechnology() {
        return technology;
    }

    public String getVoltage() {
        return voltage;
    }
}
