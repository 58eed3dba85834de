-- Stand-ins for GDE, the outbox of notices and mails, and IAP, the users' communication channels, with sample channels.
CREATE TABLE GDE_BUSTIA (CANAL VARCHAR, DESTINACIO VARCHAR, TEXT VARCHAR);
CREATE TABLE IAP_CANAL (USUARI VARCHAR PRIMARY KEY, CANAL VARCHAR, ADRECA VARCHAR);
INSERT INTO IAP_CANAL VALUES ('22222222J', 'EMAIL', 'marc.soler@procuradors.cat'), ('33333333P', 'SMS', '600000003');
