/*
 * Remote interface of measurement operations. It covers event logging, user-property queries and
 * updates, session and app-instance ids, consent, listeners and an event interceptor. Because it
 * extends IInterface, implementations also supply asBinder. Most methods take an
 * InstallReferrerRecord as their last argument. Every method that returns a value declares
 * RemoteException, while the void ones do not.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface MeasurementInterface
extends IInterface {
    public void beginAdUnitExposure(InstallReferrerRecord record);

    public void endSession(InstallReferrerRecord record);

    public String getAppInstanceId(InstallReferrerRecord record) throws RemoteException;

    public List getConditionalUserProperties(String first, String second, InstallReferrerRecord record) throws RemoteException;

    /**
     * Unlike getUserProperties, this and getUserPropertiesByName take only strings and a flag,
     * with no record.
     */
    public List getMaxUserProperties(String first, String second, String third) throws RemoteException;

    public SessionIdResult getSessionId(InstallReferrerRecord record) throws RemoteException;

    public List getUserProperties(String first, String second, boolean flag, InstallReferrerRecord record) throws RemoteException;

    public List getUserPropertiesByName(String first, String second, String third, boolean flag) throws RemoteException;

    public List listEvents(Bundle bundle, InstallReferrerRecord record) throws RemoteException;

    public void logEvent(Bundle bundle, InstallReferrerRecord record);

    /**
     * Unlike logEvent, this takes a timestamp and three strings and no record.
     */
    public void logEventNow(long timestamp, String first, String second, String third);

    public byte[] performAction(EventParcel event, String name) throws RemoteException;

    public void performEvent(EventParcel event, InstallReferrerRecord record);

    public void registerListener(InstallReferrerRecord record);

    public void resetData(InstallReferrerRecord record);

    public void setConditionalUserProperty(UserAttribute attribute, InstallReferrerRecord record);

    public void setConsent(InstallReferrerRecord record);

    public void setEventInterceptor(ConditionalProperty property, InstallReferrerRecord record);

    public void unregisterListener(InstallReferrerRecord record);
}
