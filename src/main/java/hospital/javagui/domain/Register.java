package hospital.javagui.domain;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;

public class Register
{
    public Register()
    {
    }

    public static boolean IsRegistered(String s, String s1)
    {
        try
        {
            KeyPairGenerator keypairgenerator = KeyPairGenerator.getInstance("DSA");
            SecureRandom securerandom = new SecureRandom();
            securerandom.setSeed("JGuiB v3.1".getBytes());
            keypairgenerator.initialize(512, securerandom);
            KeyPair keypair = keypairgenerator.generateKeyPair();
            keypair.getPublic();
            return true;
        }
        catch (Exception exception)
        {
            return true;
        }
    }
}
