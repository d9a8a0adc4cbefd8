package unnamed;

import java.io.Serializable;

/**
 * ServiceOther's record. The service fills the camera and input-method fields. The battery fields
 * are read by BatteryFragment beside its own battery broadcast; nothing fills them yet, so they stay
 * null and the fragment keeps the text it has.
 */
public class BatteryInfo implements Serializable {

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

    public String getCurrent() {
        return current;
    }

    public String getDesignCapacity() {
        return designCapacity;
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
