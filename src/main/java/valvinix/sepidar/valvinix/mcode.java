/*
 * Code module with the app's record types and the values the views share: the currency unit shown
 * beside prices and the theme colours.
 */
package valvinix.sepidar.valvinix;

public class mcode {
public static String _vahedpool = "تومان";
public static valvinix.sepidar.valvinix.mcode._themecolor _themecolors = new valvinix.sepidar.valvinix.mcode._themecolor();
public static class _themecolor{
public int TopPanelBackColor = 0xff1565c0;
}
public static class _adapterlistkala{
public String FldN_Kala;
public String FldFee;
public String FldFeeBadAzTakhfif;
public String FldFeeCall;
public String FldLink;
public String FldTozihat;
}
public static class _adapterlistgroohkala{
public String FldN_S_GroohKala;
public String FldLink;
}
public static class _adapterlistsefareshriz{
public String FldN_Kala;
public String FldFee;
public String FldFeeBadAzTakhfif;
public String FldTedadKol;
public String FldTedadKarton;
public String FldTedadJoz;
public String FldLink;
}
public static class _adapterlistcomments{
public String CommentText;
public String CommentDate;
public String CommenterName;
public String Rate;
}
}
