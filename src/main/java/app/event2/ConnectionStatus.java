/*
 * Event value holding whether a connection is up, fixed at construction.
 */
package app.event2;

public class ConnectionStatus {

    public boolean connected;

    public ConnectionStatus(boolean isConnection){
        connected = isConnection;
    }
    
}
