/*
 * Builds a TLS socket factory and a matching X.509 trust manager whose trust anchors are only the
 * PEM certificates embedded in the class. The constructor reads the embedded PEM text as a stream
 * and parses every certificate in it. It stores each certificate in a new in-memory key store and
 * gets a trust manager for that store from the default TrustManagerFactory. It then initialises an
 * SSLContext with that one trust manager and no client key managers. Both results are public final
 * fields, so a caller can give them together to an HTTP client. A GeneralSecurityException during
 * setup is rethrown unchecked, so no half-built instance exists.
 */
package com.raltazo.lib_model.http;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Collection;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okio.Buffer;

/**
 * TLS setup that trusts only the certificates bundled below.
 */
public final class TrustedSslConfig {
    /**
     * Comes from an SSLContext whose only trust source is trustManager below, so the two fields
     * describe the same trust policy and should be used as a pair.
     */
    public final SSLSocketFactory socketFactory;
    /**
     * The exact instance passed to SSLContext.init, so the checks it makes match those the socket
     * factory enforces.
     */
    public final X509TrustManager trustManager;

    public TrustedSslConfig() {
        try {
            // The trust manager must exist before the context is created and initialised, because
            // init takes it as its only trust source.
            this.trustManager = createTrustManager(buildCertificateStream());
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null key-manager array means no client certificate is presented. A null
            // SecureRandom makes the context use its default source of randomness.
            sslContext.init(null, new TrustManager[]{this.trustManager}, null);
            this.socketFactory = sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // Wraps checked security failures, such as a malformed certificate or an unsupported
            // algorithm, so the constructor needs no throws clause. The IllegalArgumentException
            // and IllegalStateException from createTrustManager are unchecked and pass through
            // without this wrap.
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes two PEM blocks one after the other into an okio Buffer and returns an InputStream
     * that reads them back. CertificateFactory.generateCertificates accepts consecutive PEM blocks
     * in one stream, so both certificates come out of a single call.
     */
    private InputStream buildCertificateStream() {
        return new Buffer().writeUtf8("-----BEGIN CERTIFICATE-----\nMIIFkjCCBHqgAwIBAgIQY5lzi5AS/jCd+qXSwf/t3DANBgkqhkiG9w0BAQsFADCB\nlDELMAkGA1UEBhMCVVMxHTAbBgNVBAoTFFN5bWFudGVjIENvcnBvcmF0aW9uMR8w\nHQYDVQQLExZTeW1hbnRlYyBUcnVzdCBOZXR3b3JrMR0wGwYDVQQLExREb21haW4g\nVmFsaWRhdGVkIFNTTDEmMCQGA1UEAxMdU3ltYW50ZWMgQmFzaWMgRFYgU1NMIENB\nIC0gRzEwHhcNMTcwMjI0MDAwMDAwWhcNMTgwMjI0MjM1OTU5WjAdMRswGQYDVQQD\nDBJ3d3cuZnVsY3J1bWluZm8uY24wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEK\nAoIBAQDWavyEr3ZRL0MTQNNgejmWvpqiA1uMYEpXPebkazA8VHskZJ/AVa/AfT66\nev732Vk3FoD/9zFgzSpRFWzSp331dwVtcbWqi2ZJtdyehfnlgmqUcHnMzn9nP4q+\nsRyqPQH2tvyyjbdpg+YOt9tKqPmV11cXeU7E+gz+NSZckWTMhL7RjRy0OxZCCfXq\n9EBnfdCFSLfUBPmOvAPqBqw4aBax8Xi91YLnkOpBIqyxVHK6cPVA/Ns6nAaUIubD\nt4LwFBA0ldarpTFtY3v1oczXpV9bsssinaGaLa8AXJ0xOBcH/fKtKPEZVbo793br\nV4hhzVv1zrUIOhr9F6qvlimHvcuVAgMBAAGjggJUMIICUDAtBgNVHREEJjAkghJ3\nd3cuZnVsY3J1bWluZm8uY26CDmZ1bGNydW1pbmZvLmNuMAkGA1UdEwQCMAAwYQYD\nVR0gBFowWDBWBgZngQwBAgEwTDAjBggrBgEFBQcCARYXaHR0cHM6Ly9kLnN5bWNi\nLmNvbS9jcHMwJQYIKwYBBQUHAgIwGQwXaHR0cHM6Ly9kLnN5bWNiLmNvbS9ycGEw\nHwYDVR0jBBgwFoAUXGGesHZBqWqqQwvhx24wKW6xzTYwDgYDVR0PAQH/BAQDAgWg\nMB0GA1UdJQQWMBQGCCsGAQUFBwMBBggrBgEFBQcDAjBXBggrBgEFBQcBAQRLMEkw\nHwYIKwYBBQUHMAGGE2h0dHA6Ly9oYy5zeW1jZC5jb20wJgYIKwYBBQUHMAKGGmh0\ndHA6Ly9oYy5zeW1jYi5jb20vaGMuY3J0MIIBBgYKKwYBBAHWeQIEAgSB9wSB9ADy\nAHcA3esdK3oNT6Ygi4GtgWhwfi6OnQHVXIiNPRHEzbbsvswAAAFaby2FsAAABAMA\nSDBGAiEAisCwlJgkHogt8Trdxaq+W0Do3bd3ziM5LZzELWKGxDYCIQCEtwgSJ24P\nPtJPtxnuDz91xPR77VnUJFT3Ly9DucYgDAB3AKS5CZC0GFgUh7sTosxncAo8NZgE\n+RvfuON3zQ7IDdwQAAABWm8the8AAAQDAEgwRgIhAIZvpZuEKittRnJFSE4+GZ3p\nI1VAadmtRAufrGgxfDEOAiEAt4kBRICbZtiKVDHbc5VIJyd+MJ0NtewA6UsXWcXX\nPrwwDQYJKoZIhvcNAQELBQADggEBAIRWcL6k48GdS/OcgWEvbBrUaNNpSYY7P4tp\nUGY7wupq3JmDpOiakm/lYCfYyRJ3ptTeVsnpSckLiec9CMZJhIEk3U6lNJutRaDA\nJp7GMhiquHxUoO51RTvwmatSJaMqOSxPyvNzDdP3o8Fhld1RPdOugjeIgHdu4UT4\nDGUhU69zG78HxTmGxjiDMV7xvMAoUMHOVzNHd3BZiKOQN6KBwbaEjNVZ6+USaIiU\n8nlHE0T7NBcLkSydHDw2/q9Ad/vyfcAA3sr8eHB5fYJ1ZwXba/iMix/N/oXsnDRi\ne38oBQhrZGc9rlDbiF4Ll+vdd2fng8UpaudsiVjhW6V/0O5PARI=\n-----END CERTIFICATE-----\n").writeUtf8("-----BEGIN CERTIFICATE-----\nMIIFYjCCBEqgAwIBAgIQTEzYoPxP6q4VVKh/CQ7ahzANBgkqhkiG9w0BAQsFADCB\nyjELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMR8wHQYDVQQL\nExZWZXJpU2lnbiBUcnVzdCBOZXR3b3JrMTowOAYDVQQLEzEoYykgMjAwNiBWZXJp\nU2lnbiwgSW5jLiAtIEZvciBhdXRob3JpemVkIHVzZSBvbmx5MUUwQwYDVQQDEzxW\nZXJpU2lnbiBDbGFzcyAzIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0\naG9yaXR5IC0gRzUwHhcNMTYwNjA3MDAwMDAwWhcNMjYwNjA2MjM1OTU5WjCBlDEL\nMAkGA1UEBhMCVVMxHTAbBgNVBAoTFFN5bWFudGVjIENvcnBvcmF0aW9uMR8wHQYD\nVQQLExZTeW1hbnRlYyBUcnVzdCBOZXR3b3JrMR0wGwYDVQQLExREb21haW4gVmFs\naWRhdGVkIFNTTDEmMCQGA1UEAxMdU3ltYW50ZWMgQmFzaWMgRFYgU1NMIENBIC0g\nRzEwggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCkN8hYylrZCZihZgN2\n5FsiT+qfOv8rKi3MbRIsZ2TUqsS5e1eDLPXI8IP4XXUZLWt9hlqmDpqiZa5mLSBj\nKDX3iWq/FaOc8l1AsbeOhr9ZESCoEorqm6S9wAL+HX7hLY/7p03SSNSAO+/gr2o7\nciWu3jhd+H4dzGNNDN0nCuRIOX7rTGYI5mOb8QWJRC6H/3MlUYpBt9VV+l2FVNhB\nLJuofF3TNJojVHximZnTEkybg/r9AZc2TkDHJX1BA6rNjXG8l5iSCL9ICJCBUPB5\nz/s3hQBQkOALXN88QTIrlj53XpWpqxYdQJrOFbtWi18WW3ZAnGAscd8vZ5UIg3KL\nAmoBAgMBAAGjggF2MIIBcjASBgNVHRMBAf8ECDAGAQH/AgEAMC8GA1UdHwQoMCYw\nJKAioCCGHmh0dHA6Ly9zLnN5bWNiLmNvbS9wY2EzLWc1LmNybDAOBgNVHQ8BAf8E\nBAMCAQYwLgYIKwYBBQUHAQEEIjAgMB4GCCsGAQUFBzABhhJodHRwOi8vcy5zeW1j\nZC5jb20wYQYDVR0gBFowWDBWBgZngQwBAgEwTDAjBggrBgEFBQcCARYXaHR0cHM6\nLy9kLnN5bWNiLmNvbS9jcHMwJQYIKwYBBQUHAgIwGRoXaHR0cHM6Ly9kLnN5bWNi\nLmNvbS9ycGEwHQYDVR0lBBYwFAYIKwYBBQUHAwEGCCsGAQUFBwMCMCkGA1UdEQQi\nMCCkHjAcMRowGAYDVQQDExFTeW1hbnRlY1BLSS0yLTU1NTAdBgNVHQ4EFgQUXGGe\nsHZBqWqqQwvhx24wKW6xzTYwHwYDVR0jBBgwFoAUf9Nlp8Ld7LvwMAnzQzn6Aq8z\nMTMwDQYJKoZIhvcNAQELBQADggEBAGHqRXEvjeE/CpuVSPHyPKJYFsqWxP/a4quX\ncRCRsy+ki4EP8qT7NfPnkEogxZvlMctHsWgdtTbp9ShXbqCnqXPCw575BZH2rEKN\nxI30CWr6U47n4h2hSnaJxJeeA+xKsA1Vk4v8eLu7xwRlBwhZEsYNFAVpD3YEToek\nH877QzZrZ6EdG/3Vg6sdtHDQ4i/U87syTmyM2l8vXOGIZDd1Wr6dqee2FtCfhvAc\nWMbvh/J6sBOHMq0Vn5G8Tp6iUwsRlY1z7LaQKAlnlOiiZVhhe+1gvzJBHC0t+Hr2\n2YHwaoKDLhSB0F/gGkziNQ+py1hFne4MEOuvzOxJpjn0+wRIbBk=\n-----END CERTIFICATE-----\n").inputStream();
    }

    private X509TrustManager createTrustManager(InputStream inputStream) throws GeneralSecurityException {
        // Parses every certificate in the stream. Malformed PEM raises a CertificateException,
        // which is a GeneralSecurityException and is wrapped by the constructor.
        Collection<? extends Certificate> certificates = CertificateFactory.getInstance("X.509").generateCertificates(inputStream);
        // With no certificates the store would hold no trust anchors, so this stops setup early
        // with an unchecked exception.
        if (certificates.isEmpty()) {
            throw new IllegalArgumentException("expected non-empty set of trusted certificates");
        }
        // The same char array is used to load the key store and to initialise the
        // KeyManagerFactory below.
        char[] charArray = "password".toCharArray();
        KeyStore createKeyStore = createKeyStore(charArray);
        // Aliases are the running index as text ("0", "1", ...). Every certificate gets a distinct
        // alias, and none replaces another, because setCertificateEntry overwrites an entry that
        // has an existing alias.
        int i = 0;
        for (Certificate certificate : certificates) {
            createKeyStore.setCertificateEntry(Integer.toString(i), certificate);
            i++;
        }
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagerFactory.init(createKeyStore, charArray);
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Initialising with this store makes its certificate entries the only trust anchors, in
        // place of the platform's default CA set.
        trustManagerFactory.init(createKeyStore);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // Exactly one trust manager of X509 type is accepted. Any other result, such as two
        // managers or a non-X509 one, throws IllegalStateException and lists what was returned.
        if (trustManagers.length == 1 && (trustManagers[0] instanceof X509TrustManager)) {
            return (X509TrustManager) trustManagers[0];
        }
        throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
    }

    // Empty in-memory key store
    private KeyStore createKeyStore(char[] password) throws GeneralSecurityException {
        try {
            KeyStore instance = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading from a null stream creates an empty store. Without this call the store stays
            // uninitialised and setCertificateEntry throws KeyStoreException.
            instance.load(null, password);
            return instance;
        } catch (IOException e) {
            // With a null stream no I/O takes place, so an IOException is treated as impossible
            // and rethrown as an AssertionError rather than declared.
            throw new AssertionError(e);
        }
    }
}
