/*
 * Event object carrying one city name string set at construction.
 */
package app.event;

public class CityEvent {

    public String cityName;

    public CityEvent(String cityName) {
        this.cityName = cityName;
    }
}
