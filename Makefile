test:
	javac -d target/classes src/main/java/com/torlavia/app/*.java
	mkdir -p target/ids/values
	awk 'BEGIN { print "<resources>" } / class / { t = $$5 } / int / { n = $$4; if (t == "style") gsub("_", ".", n); \
		sub(";", "", $$6); print "<public type=\"" t "\" name=\"" n "\" id=\"" $$6 "\"/>" } END { print "</resources>" }' \
		src/main/java/com/torlavia/app/R.java > target/ids/values/public.xml
	aapt package -f -M src/main/AndroidManifest.xml -S target/ids -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk
	java -cp target/classes src/test/java/com/torlavia/app/AppTest.java
