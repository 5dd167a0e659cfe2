package com.obtalor.pga.client;

import android.content.Context;

import com.obtalor.pga.R;

import org.bouncycastle.cert.X509CertificateHolder;

import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.Security;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import org.bouncycastle.openssl.PEMParser;

public class SslUtil {

    static SSLSocketFactory getSystemTrustSocketFactory() {
        // Create an ssl socket factory that checks certificate chains with the system's trusted CAs
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, tmf.getTrustManagers(), new SecureRandom());
            return sc.getSocketFactory();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Gets an SSLSocketFactory that trusts the CA certificate bundled as a raw resource.
     * @param context the context to load the resource from
     * @return the socket factory, or null if it could not be created
     */
    static SSLSocketFactory getSocketFactory(Context context) {
        try {
            Security.addProvider(new BouncyCastleProvider());
            JcaX509CertificateConverter converter = new JcaX509CertificateConverter();
            X509CertificateHolder caCert = loadCACert(context.getResources().openRawResource(R.raw.cacert));
            // Create a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca-certificate", converter.getCertificate(caCert));

            // Create a TrustManager that trusts the CAs in our KeyStore
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);

            // Create an SSL context that uses our TrustManager
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, tmf.getTrustManagers(), null);
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            return null;
        }
    }

    private static X509CertificateHolder loadCACert(InputStream res) throws IOException {
        PEMParser reader = new PEMParser(new InputStreamReader(res));
        X509CertificateHolder obj = (X509CertificateHolder) reader.readObject();
        reader.close();
        return obj;
    }
}
