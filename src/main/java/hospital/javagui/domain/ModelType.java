package hospital.javagui.domain;

public class ModelType 
{		
    public static final int BuiltIn = 1;
    public static final int Default = 0;
    public static final int UserDef = 2;
    public static final int Bayesian = 3;
    
}
