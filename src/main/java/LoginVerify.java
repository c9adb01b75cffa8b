/*
 * Drives a headless Firefox through two logins on a local web page with the same user, first with
 * a password expected to fail, then one expected to succeed, checking the text of the element
 * named "hello" after each submit.
 */
import java.util.concurrent.TimeUnit;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.firefox.FirefoxDriver;
import org.openqa.selenium.firefox.FirefoxOptions;

public class LoginVerify {
    public static void main(String[] args) {
        WebDriver dr;
        // Must be set before the FirefoxDriver is built; the driver binary is looked up relative
        // to the working directory.
        System.setProperty("webdriver.gecko.driver", "geckodriver");
        
        FirefoxOptions option = new FirefoxOptions();
        option.addArguments("--headless");
        dr=new FirefoxDriver(option);
        
        dr.manage().window().maximize();
        dr.get("http://localhost:3001");
        // Each later findElement polls up to 20 seconds for its element before throwing.
        dr.manage().timeouts().implicitlyWait(20, TimeUnit.SECONDS);
        dr.findElement(By.name("login")).sendKeys("devops");
        dr.findElement(By.name("password")).sendKeys("daf");
        dr.findElement(By.name("click")).click();
        String x = dr.findElement(By.name("hello")).getText();
        if(x.equals("Login Failed!"))
            System.out.println("Login Faied using username: devops ad password: daf");
    
        // Reloading gives fresh, empty form fields for the second attempt.
        dr.get("http://localhost:3001");
        dr.manage().timeouts().implicitlyWait(20, TimeUnit.SECONDS);
        dr.findElement(By.name("login")).sendKeys("devops");
        dr.findElement(By.name("password")).sendKeys("test");
        dr.findElement(By.name("click")).click();
        x = dr.findElement(By.name("hello")).getText();
        // the greeting phrase sits at characters 2..10 of the message
        x=x.substring(2, 11);
        // Text shorter than 11 characters makes substring throw, so quit is never reached.
        if(x.equals("Well done"))
            System.out.println("Login Success using username: devops ad password: test");
        
        dr.quit();
        
    }
    
}
